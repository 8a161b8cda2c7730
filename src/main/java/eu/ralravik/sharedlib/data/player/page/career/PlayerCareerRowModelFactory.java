/*
 * Creates a row model from the nine values that PlayerCareerRowModelBuilder gathers, so the
 * concrete row type is chosen by the factory passed in.
 */
package eu.ralravik.sharedlib.data.player.page.career;

import eu.ralravik.sharedlib.data.player.page.stats.PlayerStatsData;

public interface PlayerCareerRowModelFactory {
    PlayerCareerRowModel make(String season, String teamName, String teamImageId, String leagueName, String leagueCountryId,
                              PlayerStatsData statsData, boolean isSubRow, boolean hasSubRows, boolean hasSubRowsOpened);
}
