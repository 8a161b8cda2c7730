/*
 * Default factory that passes all nine arguments, in the same order, to the
 * PlayerCareerRowModelImpl constructor.
 */
package eu.ralravik.sharedlib.data.player.page.career;

import eu.ralravik.sharedlib.data.player.page.stats.PlayerStatsData;

public final class PlayerCareerRowModelFactoryImpl implements PlayerCareerRowModelFactory {

    @Override
    public PlayerCareerRowModel make(String season, String teamName, String teamImageId, String leagueName,
                                     String leagueCountryId, PlayerStatsData statsData, boolean isSubRow,
                                     boolean hasSubRows, boolean hasSubRowsOpened) {
        // Each call returns a new instance.
        return new PlayerCareerRowModelImpl(season, teamName, teamImageId, leagueName, leagueCountryId, statsData,
                isSubRow, hasSubRows, hasSubRowsOpened);
    }
}
