/*
 * Read-only data for a league header: country, tournament image, league name, and the archive
 * button's text, visibility value and click callback.
 */
package eu.ralravik.javalib.mvp.league.page.model;

import eu.ralravik.javalib.mvp.league.page.view.LeagueHeaderView;

public interface LeaguePageHeaderModel {
    String countryName();
    String tournamentImage();
    String leagueArchiveButtonText();
    int leagueArchiveVisibility();
    LeagueHeaderView.LeagueArchiveOnClickCallback leagueArchiveOnClickCallback();
    String leagueName();
    int countryId();
}
