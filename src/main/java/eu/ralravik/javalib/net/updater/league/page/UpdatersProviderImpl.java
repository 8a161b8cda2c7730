/*
 * Hands the update loop one small batch at a time. While the start updatable is not up to date, it
 * alone is returned; once it is, the league page updatable is returned until it too is up to date.
 * After both report up to date, nextBulk returns null, so callers must read null as nothing left
 * to load. stop and pause are passed on to both updatables.
 */
package eu.ralravik.javalib.net.updater.league.page;

import eu.ralravik.javalib.mvp.league.page.model.LeaguePageModel;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.Updatable;
import eu.ralravik.javalib.net.updater.UpdatableWrapper;
import eu.ralravik.javalib.net.updater.UpdatersProvider;

import java.util.ArrayList;
import java.util.Collection;

public class UpdatersProviderImpl implements UpdatersProvider {
    private final UpdatableWrapper<LeaguePageModel> startUpdatable;
    private final Callbacks<LeaguePageModel> mainUpdaterCallbacks;
    private final Updatable<?> leaguePageUpdatable;

    public UpdatersProviderImpl(UpdatableWrapper<LeaguePageModel> startUpdatable, Callbacks<LeaguePageModel> mainUpdaterCallbacks, Updatable<?> leaguePageUpdatable) {
        this.startUpdatable = startUpdatable;
        this.mainUpdaterCallbacks = mainUpdaterCallbacks;
        this.leaguePageUpdatable = leaguePageUpdatable;
    }

    @Override
    public Collection<Updatable> nextBulk() {
        ArrayList<Updatable> list = null;
        if (!startUpdatable.isUpToDate()) {
            startUpdatable.setOnChangeListener(mainUpdaterCallbacks);
            // Each branch builds a one-element list through an anonymous ArrayList subclass with
            // an instance initializer.
            list =  new ArrayList<Updatable>() {{
                add(startUpdatable);
            }};
        } else if (!leaguePageUpdatable.isUpToDate()) {
            startUpdatable.setOnChangeListener(mainUpdaterCallbacks);
            list = new ArrayList<Updatable>() {{
                add(leaguePageUpdatable);
            }};
        }
        return list;
    }

    @Override
    public void stop() {
        startUpdatable.stop();
        leaguePageUpdatable.stop();
    }

    @Override
    public void pause() {
        startUpdatable.pause();
        leaguePageUpdatable.pause();
    }
}
