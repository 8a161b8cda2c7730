/*
 * Controls which league page view is being refreshed and reports the state of the view currently
 * chosen.
 */
package eu.ralravik.javalib.net.updater.league.page;

public interface UpdaterManager {
    void stop();

    void pause();
    void updateStandings(String standingsId);
    void updateResults(int resultsPage);
    void updateFixtures(int fixturesPage);
    boolean isUpToDate();
    boolean isInNetworkError();
}
