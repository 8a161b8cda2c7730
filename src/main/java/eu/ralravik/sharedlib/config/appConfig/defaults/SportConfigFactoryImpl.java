/*
 * Maps numeric sport ids to SportConfig instances in three tables (default, duel and no-duel
 * variants) and turns a chosen SportConfig into a Config. The constructor fills the tables once,
 * using the factories that Deps supplies. Callers first pick a variant with forDefault, forDuel or
 * forNoDuel, then pass it to makeConfig. makeConfig layers the base default config, the config's
 * parents and the config itself onto one fresh ConfigBuilder. The registered instances are shared
 * by every call; only the ConfigBuilder and its sub-builders are new per call.
 */
package eu.ralravik.sharedlib.config.appConfig.defaults;

import eu.ralravik.sharedlib.config.Config;
import eu.ralravik.sharedlib.config.ConfigBuilder;
import eu.ralravik.sharedlib.config.appConfig.Deps;
import eu.ralravik.sharedlib.config.appConfig.SportConfig;
import eu.ralravik.sharedlib.config.appConfig.duel.DuelFactory;
import eu.ralravik.sharedlib.config.appConfig.noDuel.NoDuelFactory;
import eu.ralravik.sharedlib.config.menu.MenuBuilder;
import eu.ralravik.sharedlib.config.names.NamesBuilder;
import eu.ralravik.sharedlib.config.notifications.IconResolverBuilder;
import eu.ralravik.sharedlib.config.notifications.NotificationsBuilder;
import eu.ralravik.sharedlib.utils.PHPTrans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SportConfigFactoryImpl implements SportConfigFactory {

    /**
     * Every id the constructor registers has an entry here, including those that also have a duel
     * or no-duel variant.
     */
    private final Map<Integer, eu.ralravik.sharedlib.config.appConfig.SportConfig> defaultSportConfigBuilders = new HashMap<>();
    /**
     * Ids 34, 35 and 37 to 41 have no entry here, so forDuel returns null for them.
     */
    private final Map<Integer, eu.ralravik.sharedlib.config.appConfig.SportConfig> duelSportConfigBuilders = new HashMap<>();
    /**
     * Only eleven ids are filled: 23, 31 to 35 and 37 to 41.
     */
    private final Map<Integer, eu.ralravik.sharedlib.config.appConfig.SportConfig> noDuelSportConfigBuilders = new HashMap<>();
    /**
     * Kept after construction because makeConfig reads its default config and passes it to
     * getParentConfigs.
     */
    private final Deps deps;
    /**
     * Handed to every NamesBuilder that makeConfig creates.
     */
    private PHPTrans phpTrans;

    /**
     * Each factory method is called once here, so each map holds a single instance per id, and
     * that instance is returned to every later lookup.
     */
    public SportConfigFactoryImpl(PHPTrans phpTrans) {
        this.phpTrans = phpTrans;
        deps = new Deps();
        final DuelFactory duel = deps.duel();
        final NoDuelFactory noDuel = deps.noDuel();
        final DefaultsFactory defaults = deps.defaults();

        // Ids 20 and 27 are never registered, so all three lookups return null for them.
        addForDefaults(1, defaults.soccer());
        addForDuel(1, duel.soccer());

        addForDefaults(2, defaults.tennis());
        addForDuel(2, duel.tennis());

        addForDefaults(3, defaults.basketball());
        addForDuel(3, duel.basketball());

        addForDefaults(4, defaults.hockey());
        addForDuel(4, duel.hockey());

        addForDefaults(5, defaults.americanFootbal());
        addForDuel(5, duel.americanFootbal());

        addForDefaults(6, defaults.baseball());
        addForDuel(6, duel.baseball());

        addForDefaults(7, defaults.handball());
        addForDuel(7, duel.handball());

        addForDefaults(8, defaults.rugbyUnion());
        addForDuel(8, duel.rugbyUnion());

        addForDefaults(9, defaults.floorball());
        addForDuel(9, duel.floorball());

        addForDefaults(10, defaults.bandy());
        addForDuel(10, duel.bandy());

        addForDefaults(11, defaults.futsal());
        addForDuel(11, duel.futsal());

        addForDefaults(12, defaults.volleyball());
        addForDuel(12, duel.volleyball());

        addForDefaults(13, defaults.cricket());
        addForDuel(13, duel.cricket());

        addForDefaults(14, defaults.darts());
        addForDuel(14, duel.darts());

        addForDefaults(15, defaults.snooker());
        addForDuel(15, duel.snooker());

        addForDefaults(16, defaults.boxing());
        addForDuel(16, duel.boxing());

        addForDefaults(17, defaults.beachVolleyball());
        addForDuel(17, duel.beachVolleyball());

        addForDefaults(18, defaults.aussieRules());
        addForDuel(18, duel.aussieRules());

        addForDefaults(19, defaults.rugbyLeague());
        addForDuel(19, duel.rugbyLeague());

        addForDefaults(21, defaults.badminton());
        addForDuel(21, duel.badminton());

        addForDefaults(22, defaults.waterPolo());
        addForDuel(22, duel.waterPolo());

        // Golf is one of four sports, with ids 23, 31, 32 and 33, that are registered in all three
        // maps.
        addForDefaults(23, defaults.golf());
        addForDuel(23, duel.golf());
        addForNoDuel(23, noDuel.golf());

        addForDefaults(24, defaults.fieldHockey());
        addForDuel(24, duel.fieldHockey());

        addForDefaults(25, defaults.tableTennis());
        addForDuel(25, duel.tableTennis());

        addForDefaults(26, defaults.beachSoccer());
        addForDuel(26, duel.beachSoccer());

        addForDefaults(28, defaults.mma());
        addForDuel(28, duel.mma());

        addForDefaults(29, defaults.netball());
        addForDuel(29, duel.netball());

        addForDefaults(30, defaults.pesapallo());
        addForDuel(30, duel.pesapallo());

        addForDefaults(31, defaults.motorsport());
        addForDuel(31, duel.motorsport());
        addForNoDuel(31, noDuel.motorsport());

        addForDefaults(32, defaults.autoRacing());
        addForDuel(32, duel.autoRacing());
        addForNoDuel(32, noDuel.autoRacing());

        addForDefaults(33, defaults.motoRacing());
        addForDuel(33, duel.motoRacing());
        addForNoDuel(33, noDuel.motoRacing());

        // From here, cycling, horse racing and the winter sports get a no-duel entry instead of a
        // duel one.
        addForDefaults(34, defaults.cycling());
        addForNoDuel(34, noDuel.cycling());

        addForDefaults(35, defaults.horseRacing());
        addForNoDuel(35, noDuel.horseRacing());

        addForDefaults(36, defaults.esports());
        addForDuel(36, duel.esports());

        addForDefaults(37, defaults.winterSports());
        addForNoDuel(37, noDuel.winterSports());

        addForDefaults(38, defaults.skiJumping());
        addForNoDuel(38, noDuel.skiJumping());

        addForDefaults(39, defaults.alpineSkiing());
        addForNoDuel(39, noDuel.alpineSkiing());

        addForDefaults(40, defaults.crossCountry());
        addForNoDuel(40, noDuel.crossCountry());

        addForDefaults(41, defaults.biathlon());
        addForNoDuel(41, noDuel.biathlon());

        addForDefaults(42, defaults.kabaddi());
        addForDuel(42, duel.kabaddi());
    }

    /**
     * HashMap.put replaces any earlier entry, so registering an id twice keeps only the later
     * config.
     */
    private void addForNoDuel(int id, eu.ralravik.sharedlib.config.appConfig.SportConfig builder) {
        noDuelSportConfigBuilders.put(id, builder);
    }

    private void addForDuel(int id, eu.ralravik.sharedlib.config.appConfig.SportConfig builder) {
        duelSportConfigBuilders.put(id, builder);
    }

    private void addForDefaults(int id, eu.ralravik.sharedlib.config.appConfig.SportConfig builder) {
        defaultSportConfigBuilders.put(id, builder);
    }

    @Override
    public eu.ralravik.sharedlib.config.appConfig.SportConfig forDuel(int sportId) {
        // Returns null for an unregistered id: for example forDuel(34) finds nothing, because
        // cycling is only added to the default and no-duel maps.
        return duelSportConfigBuilders.get(sportId);
    }

    @Override
    public eu.ralravik.sharedlib.config.appConfig.SportConfig forNoDuel(int sportId) {
        return noDuelSportConfigBuilders.get(sportId);
    }

    @Override
    public eu.ralravik.sharedlib.config.appConfig.SportConfig forDefault(int sportId) {
        return defaultSportConfigBuilders.get(sportId);
    }

    @Override
    public Config makeConfig(eu.ralravik.sharedlib.config.appConfig.SportConfig builder) {
        // Despite the name, the order is fixed: the base default config first, then the parents in
        // the order getParentConfigs returns them, then the builder itself.
        List<eu.ralravik.sharedlib.config.appConfig.SportConfig> unsortedConfigBuilders = new ArrayList<>();
        unsortedConfigBuilders.add(deps.defaults().defaultConfig());
        unsortedConfigBuilders.addAll(builder.getParentConfigs(deps));
        unsortedConfigBuilders.add(builder);

        // A new ConfigBuilder per call keeps values written for one sport out of another sport's
        // Config.
        ConfigBuilder configBuilder = new ConfigBuilder(
                new NamesBuilder(phpTrans),
                new MenuBuilder(),
                new NotificationsBuilder(new IconResolverBuilder())
        );

        // Each override writes into the same builder in list order, so a later layer's setters run
        // after an earlier layer's and act on what it left.
        for(eu.ralravik.sharedlib.config.appConfig.SportConfig sportConfigBuilder : unsortedConfigBuilders) {
            sportConfigBuilder.override(configBuilder);
        }

        return configBuilder.build();
    }
}
