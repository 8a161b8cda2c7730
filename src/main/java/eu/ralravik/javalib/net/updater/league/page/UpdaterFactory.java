/*
 * Builds the updaters for the three league page views, typed by the standings, results and
 * fixtures data each one delivers.
 */
package eu.ralravik.javalib.net.updater.league.page;

import eu.ralravik.javalib.net.updater.Updater;

public interface UpdaterFactory<S, R, F> {
    Updater<R> makeResultsUpdater(int resultsPage);

    Updater<F> makeFixturesUpdater(int fixturesPage);

    Updater<S> makeStandingsUpdater(String standingsId);
}
