/*
 * Setters a league header screen provides, plus the callback it fires when the archive button is
 * clicked.
 */
package eu.ralravik.javalib.mvp.league.page.view;

public interface LeagueHeaderView {
    void setLeagueName(String leagueName);
    void setCountryName(String countryName);
    void setCountryId(int countryId);
    void setLeagueImage(String imagePathName);
    void setLeagueArchiveButtonText(String text);
    void setLeagueArchiveVisibility(int visibility);
    void setLeagueArchiveOnClickCallback(LeagueArchiveOnClickCallback callback);

    /**
     * Handed in through setLeagueArchiveOnClickCallback.
     */
    interface LeagueArchiveOnClickCallback {
        void leagueArchiveClicked();
    }
}
