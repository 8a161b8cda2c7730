/*
 * Adapts a three-section UpdaterManager (standings, results, fixtures) to a single Updatable of
 * LeaguePageEntity. It keeps the requested section and page as active values and the last section
 * and page that received data as loaded values. start asks the manager for the active section. The
 * three callback objects write each result into the shared LeaguePageEntityImpl and pass that
 * entity on to the one listener set through setOnChangeListener. isUpToDate combines the
 * active-versus-loaded comparison with the manager's own state.
 */
package eu.ralravik.RalraVik_cz.loader.league.page;

import eu.ralravik.RalraVik_cz.data.League.page.EventList;
import eu.ralravik.RalraVik_cz.data.League.page.LeaguePageEntity;
import eu.ralravik.RalraVik_cz.data.League.page.LeaguePageEntityImpl;
import eu.ralravik.RalraVik_cz.data.StandingEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.javalib.data.league.page.Section;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.Updatable;
import eu.ralravik.javalib.net.updater.league.page.UpdaterFactory;
import eu.ralravik.javalib.net.updater.league.page.UpdaterManager;
import eu.ralravik.javalib.net.updater.league.page.UpdaterManagerImpl;

public class UpdaterManagerWrapper implements Updatable<LeaguePageEntity> {

    /**
     * Active values are what should be shown; loaded values are changed only inside the callbacks,
     * when data for a section actually arrives.
     */
    private Section activeSection = null;
    private Section loadedSection = null;
    private int activePage = 0;
    private int loadedPage = 0;
    private final UpdaterManager updaterManager;
    private final LeaguePageEntityImpl leaguePageEntity;
    private Callbacks<LeaguePageEntity> callbacks;
    private final int sportId;

    public UpdaterManagerWrapper(UpdaterFactory<StandingEntity, EventListEntity, EventListEntity> updaterFactory, LeaguePageEntityImpl entity, Section activeSection, int sportId, int page) {
        this.activeSection = activeSection;
        // The callback fields declared below are field initializers, which Java runs before the
        // constructor body, so they are already set when they are passed here.
        updaterManager = new UpdaterManagerImpl<StandingEntity, EventListEntity, EventListEntity>(
                updaterFactory,
                standingEntityCallbacks,
                resultsEntityCallbacks,
                fixturesEntityCallbacks
        );
        this.leaguePageEntity = entity;
        this.sportId = sportId;
        this.activePage = page;
    }

    @Override
    public void start() {
        // Standings are requested by tournament id, not by page, and both pages are reset to 0 so
        // that the page comparison in isUpToDate holds for standings.
        switch (activeSection) {
            case STANDINGS:
                activePage = 0;
                loadedPage = 0;
                updaterManager.updateStandings(leaguePageEntity.getLeaguePageModel().tournamentId());
                break;
            case RESULTS:
                updaterManager.updateResults(activePage);
                break;
            case FIXTURES:
                updaterManager.updateFixtures(activePage);
                break;
        }
    }

    /**
     * This only records the request; nothing is loaded until start is called.
     */
    public void updateSectionAndPage(Section activeSection, int page) {
        this.activeSection = activeSection;
        this.activePage = page;
    }

    public Section getActiveSection() {
        return activeSection;
    }

    @Override
    public void stop() {
        updaterManager.stop();
    }

    @Override
    public void pause() {
        updaterManager.pause();
    }

    @Override
    public void setOnChangeListener(Callbacks<LeaguePageEntity> callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public boolean isUpToDate() {
        // For example, active RESULTS page 2 against loaded RESULTS page 1 gives false no matter
        // what the manager reports.
        boolean isUpToDate = activeSection.equals(loadedSection) && activePage == loadedPage;
        return isUpToDate && updaterManager.isUpToDate();
    }

    /**
     * Results and fixtures share one logic and differ only in the section recorded and the entity
     * setter called.
     */
    private Callbacks<EventListEntity> resultsEntityCallbacks = new Callbacks<EventListEntity>() {
        @Override
        public void onLoadFinished(EventListEntity data) {
            loadedSection = Section.RESULTS;
            // loadedPage takes activePage as it stands when the data arrives.
            loadedPage = activePage;
            // With activePage 0 and 3 pages, 1 < 3 gives true; with activePage 2, 3 < 3 gives
            // false; with a page count of 0 the value is always false.
            boolean hasNextPage = activePage + 1 < data.getPageCount();
            EventList resultEventPage = new EventList(loadedSection, data, hasNextPage, sportId);
            leaguePageEntity.setResults(resultEventPage);
            // With no listener set, the result is still stored in the entity, but nobody is
            // notified.
            if (callbacks != null) {
                callbacks.onLoadFinished(leaguePageEntity);
            }
        }

        @Override
        public void onRestart() {
            if (callbacks != null) {
                callbacks.onRestart();
            }
        }

        @Override
        public void onNetworkError(boolean showNeverShowMsg) {
            if (callbacks != null) {
                callbacks.onNetworkError(showNeverShowMsg);
            }
        }

        @Override
        public void onRefresh() {
            if (callbacks != null) {
                callbacks.onRefresh();
            }
        }
    };

    /**
     * Mirrors the results callbacks, but stores the data as fixtures.
     */
    private Callbacks<EventListEntity> fixturesEntityCallbacks = new Callbacks<EventListEntity>() {
        @Override
        public void onLoadFinished(EventListEntity data) {
            loadedSection = Section.FIXTURES;
            loadedPage = activePage;
            boolean hasNextPage = activePage + 1 < data.getPageCount();
            EventList fixtureEventPage = new EventList(loadedSection, data, hasNextPage, sportId);
            leaguePageEntity.setFixtures(fixtureEventPage);
            if (callbacks != null) {
                callbacks.onLoadFinished(leaguePageEntity);
            }
        }

        @Override
        public void onRestart() {
            if (callbacks != null) {
                callbacks.onRestart();
            }
        }

        @Override
        public void onNetworkError(boolean showNeverShowMsg) {
            if (callbacks != null) {
                callbacks.onNetworkError(showNeverShowMsg);
            }
        }

        @Override
        public void onRefresh() {
            if (callbacks != null) {
                callbacks.onRefresh();
            }
        }
    };

    /**
     * Standings leave loadedPage alone, because start has already set both pages to 0.
     */
    private Callbacks<StandingEntity> standingEntityCallbacks = new Callbacks<StandingEntity>() {
        @Override
        public void onLoadFinished(StandingEntity data) {
            leaguePageEntity.setStanding(data);
            loadedSection = Section.STANDINGS;
            if (callbacks != null) {
                callbacks.onLoadFinished(leaguePageEntity);
            }
        }

        // Restart and refresh for standings are not forwarded to the listener, unlike those for
        // results and fixtures.
        @Override
        public void onRestart() {
        }

        @Override
        public void onNetworkError(boolean showNeverShowMsg) {
            if (callbacks != null) {
                callbacks.onNetworkError(showNeverShowMsg);
            }
        }

        @Override
        public void onRefresh() {
        }
    };

}
