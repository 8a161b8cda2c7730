/*
 * Joins the league page updaters into one chain and exposes that chain as a
 * LeaguePageSectionManager. make builds the section updater manager and the main model updater
 * from the context holder, and both fill the one shared LeaguePageEntityImpl. The chain's data
 * provider returns that entity only when the model is set and both updaters are up to date. make
 * must run before the data provider or the returned manager is used, because make assigns
 * mainUpdater and updaterManager.
 */
package eu.ralravik.RalraVik_cz.net.updater.league.page;

import eu.ralravik.RalraVik_cz.data.League.page.LeaguePageEntity;
import eu.ralravik.RalraVik_cz.data.League.page.LeaguePageEntityImpl;
import eu.ralravik.RalraVik_cz.loader.league.page.UpdaterManagerWrapper;
import eu.ralravik.javalib.data.context.updater.league.page.LeaguePageContextHolder;
import eu.ralravik.javalib.data.league.page.Section;
import eu.ralravik.javalib.mvp.league.page.model.LeaguePageModel;
import eu.ralravik.javalib.net.updater.ChainUpdater;
import eu.ralravik.javalib.net.updater.DataProvider;
import eu.ralravik.javalib.net.updater.Updatable;
import eu.ralravik.javalib.net.updater.UpdatableWrapper;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.league.page.UpdatersProviderImpl;

/**
 * Factory for building league page section manager.
 */
public class LeaguePageSectionManagerFactory {

    private final LeaguePageEntityImpl leaguePageEntity = new LeaguePageEntityImpl();

    private Updater<LeaguePageModel> mainUpdater;

    /**
     * Returns null rather than a partial entity while any part is missing or stale, so consumers
     * get either complete data or nothing.
     */
    private DataProvider<LeaguePageEntity> dataProvider = new DataProvider<LeaguePageEntity>() {
        @Override
        public LeaguePageEntity getLoadedData() {
            return leaguePageEntity.getLeaguePageModel() != null
                && mainUpdater.isUpToDate()
                && updaterManager != null
                && updaterManager.isUpToDate()
                ? leaguePageEntity
                : null;
        }
    };

    private final LeaguePageContextHolder leaguePageContextHolder;
    /**
     * Assigned in make, and each call to make replaces it; the data provider reads whichever
     * instance is current.
     */
    private UpdaterManagerWrapper updaterManager;

    public LeaguePageSectionManagerFactory(LeaguePageContextHolder leaguePageContextHolder) {
        this.leaguePageContextHolder = leaguePageContextHolder;
    }

    public LeaguePageSectionManager make() {
        UpdaterFactory updaterFactory = new UpdaterFactory(leaguePageContextHolder);

        updaterManager = new UpdaterManagerWrapper(
            updaterFactory,
            leaguePageEntity,
            leaguePageContextHolder.getSection(),
            leaguePageContextHolder.getSportId(),
            leaguePageContextHolder.getPage()
        );

        mainUpdater = eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory.makeLeaguePageMainUpdater(leaguePageContextHolder.getTournamentStageId());
        LeaguePageModelCallbacks callbacks = new LeaguePageModelCallbacks(leaguePageEntity);
        UpdatersProviderImpl updatersProvider = new UpdatersProviderImpl(
            new UpdatableWrapper<>(mainUpdater),
            callbacks,
            updaterManager
        );

        final ChainUpdater<LeaguePageEntity> updater = new ChainUpdater<>(updatersProvider, dataProvider);
        return new LeaguePageSectionManager() {

            @Override
            public Updatable<LeaguePageEntity> getUpdater() {
                return updater;
            }

            @Override
            public void updateSectionAndPage(Section section, int page) {
                // Restarts when the main updater is up to date, when the requested section is a
                // different object from the active one, or when the page differs from the context
                // holder's page. For example, the same section with holder page 1 and requested
                // page 2 restarts.
                if (mainUpdater.isUpToDate()
                    || section != updaterManager.getActiveSection()
                    || (section == updaterManager.getActiveSection() && leaguePageContextHolder.getPage() != page)) {
                    // Section and page go to the manager before start, so the chain runs with
                    // them.
                    updaterManager.updateSectionAndPage(section, page);
                    updater.start();
                }
            }
        };
    }
}
