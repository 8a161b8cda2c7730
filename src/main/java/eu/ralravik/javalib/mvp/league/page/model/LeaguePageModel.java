/*
 * Read-only league page data: league and country identity, template, standings type, season and
 * tournament ids, tournament image and the list of seasons.
 */
package eu.ralravik.javalib.mvp.league.page.model;

import eu.ralravik.javalib.mvp.league.page.model.seasons.Season;

import java.util.List;

public interface LeaguePageModel {
    String leagueName();
    int countryId();
    String countryName();
    String templateId();
    int standingsType();
    int seasonId();
    String tournamentId();
    List<Season> seasons();
    String tournamentImage();
}
