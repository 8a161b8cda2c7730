/*
 * Keeps at most one updater each for standings, results and fixtures, made on demand through the
 * factory, and tracks in updater which one is in front. Each update call makes or reuses its
 * updater, points updater at it and runs initUpdater, which pauses the previous front updater,
 * starts or resumes the new one and registers callbacks on every existing updater. stop and pause
 * act on all three updaters, while the status queries report only the front one.
 */
package eu.ralravik.javalib.net.updater.league.page;

import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.Updater;

public class UpdaterManagerImpl<S, R, F> implements UpdaterManager {
    private final UpdaterFactory<S, R, F> updaterFactory;
    private final Callbacks<S> standingsCallback;
    private final Callbacks<R> resultsCallback;
    private final Callbacks<F> fixturesCallback;
    private Updater<S> updaterStandings;
    /**
     * The updater chosen by the last update call. It is null until the first call, and until then
     * both status queries return false.
     */
    private Updater updater;
    private Updater<R> updaterResults;
    private Updater<F> updaterFixtures;

    /**
     * The page the current results updater was made for. updateResults compares against it to
     * decide whether to rebuild.
     */
    private int resultsPage;
    private int fixturesPage;


    public UpdaterManagerImpl(UpdaterFactory<S, R, F> updaterFactory,
                              Callbacks<S> standingsCallback,
                              Callbacks<R> resultsCallback,
                              Callbacks<F> fixturesCallback
    ) {
        this.updaterFactory = updaterFactory;
        this.standingsCallback = standingsCallback;
        this.resultsCallback = resultsCallback;
        this.fixturesCallback = fixturesCallback;
    }

    @Override
    public void stop() {
        if (updaterStandings != null) {
            updaterStandings.moveToStopped();
        }
        if (updaterFixtures != null) {
            updaterFixtures.moveToStopped();
        }
        if (updaterResults != null) {
            updaterResults.moveToStopped();
        }
    }

    @Override
    public void pause() {
        if (updaterStandings != null) {
            updaterStandings.moveToPaused();
        }
        if (updaterResults != null) {
            updaterResults.moveToPaused();
        }
        if (updaterFixtures != null) {
            updaterFixtures.moveToPaused();
        }
    }

    private void addCallbacks() {
        if (updaterResults != null) {
            updaterResults.addCallbacks(resultsCallback);
        }
        if (updaterFixtures != null) {
            updaterFixtures.addCallbacks(fixturesCallback);
        }
        if (updaterStandings != null) {
            updaterStandings.addCallbacks(standingsCallback);
        }
    }


    @Override
    public void updateStandings(String standingsId) {
        // The standings updater is made only once; a later call with a different standingsId
        // reuses it unchanged.
        Updater tmpUpdater = updater;
        if (updaterStandings == null) {
            updaterStandings = updaterFactory.makeStandingsUpdater(standingsId);
        }
        updater = updaterStandings;
        initUpdater(tmpUpdater);
    }

    /**
     * Example: calling updateResults after updateStandings pauses the standings updater, then
     * tries moveToStarted on the results updater and falls back to moveToResumed when that returns
     * false. Repeating the same call takes the else branch and only resumes.
     */
    private void initUpdater(Updater tmpUpdater) {
        if (tmpUpdater != updater) {
            if (tmpUpdater != null) {
                tmpUpdater.moveToPaused();
            }
            if (!updater.moveToStarted()) {
                updater.moveToResumed();
            }
            addCallbacks();
        } else {
            updater.moveToResumed();
            addCallbacks();
        }
    }

    @Override
    public void updateResults(int resultsPage) {
        Updater tmpUpdater = updater;
        // The page field starts at 0, but a null updater still forces creation. A call for page 3
        // after page 2 stops the page-2 updater before building the page-3 one.
        if (updaterResults == null || this.resultsPage != resultsPage) {
            if (updaterResults != null) {
                updaterResults.moveToStopped();
            }

            this.resultsPage = resultsPage;
            updaterResults = updaterFactory.makeResultsUpdater(resultsPage);
        }

        updater = updaterResults;
        initUpdater(tmpUpdater);
    }

    @Override
    public void updateFixtures(int fixturesPage) {
        Updater tmpUpdater = updater;
        if (updaterFixtures == null || this.fixturesPage != fixturesPage) {
            if (updaterFixtures != null) {
                updaterFixtures.moveToStopped();
            }

            this.fixturesPage = fixturesPage;
            updaterFixtures = updaterFactory.makeFixturesUpdater(fixturesPage);
        }

        updater = updaterFixtures;
        initUpdater(tmpUpdater);
    }

    @Override
    public boolean isUpToDate() {
        return updater != null && updater.isUpToDate();
    }

    @Override
    public boolean isInNetworkError() {
        return updater != null && updater.isInNetworkError();
    }
}
