/*
 * Creates a LeaguePageModel from all its field values. LeaguePageModelBuilder.build calls it with
 * whatever values have been collected so far.
 */
package eu.ralravik.javalib.mvp.league.page.model;

import eu.ralravik.javalib.mvp.league.page.model.seasons.Season;

import java.util.List;

public interface LeaguePageModelFactory {
    LeaguePageModel make(String leagueName, int countryId, String countryName, String templateId, int standingsType, int seasonId, String tournamentId, String tournamentImage, List<Season> seasons);
}
