package eu.ralravik.sharedlib.config.appConfig;

import eu.ralravik.sharedlib.config.appConfig.defaults.DefaultsFactory;
import eu.ralravik.sharedlib.config.appConfig.duel.DuelFactory;
import eu.ralravik.sharedlib.config.appConfig.noDuel.NoDuelFactory;

/**
 * The factories of the three config variants, for configs that name their parents.
 */
public class Deps {

    /**
     * Each factory is created once per Deps, so every parent lookup through one Deps gets the same
     * factory instance.
     */
    private final DuelFactory duelFactory = new DuelFactory();
    private final NoDuelFactory noDuelFactory = new NoDuelFactory();
    private final DefaultsFactory defaultsFactory = new DefaultsFactory();

    public DuelFactory duel() {
        return duelFactory;
    }

    public NoDuelFactory noDuel() {
        return noDuelFactory;
    }

    public DefaultsFactory defaults() {
        return defaultsFactory;
    }
}
