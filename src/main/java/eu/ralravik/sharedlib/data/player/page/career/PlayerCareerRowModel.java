/*
 * Read side of one career row: season, team, league and stats, the sub-row flags, and
 * onChangeSubRowsOpenedState to flip the opened state.
 */
package eu.ralravik.sharedlib.data.player.page.career;

import eu.ralravik.sharedlib.data.player.page.stats.PlayerStatsData;

public interface PlayerCareerRowModel {
    String getSeason();

    String getTeamName();

    String getTeamImageId();

    String getLeagueName();

    String getLeagueCountryId();

    PlayerStatsData getStats();

    boolean hasSubRows();

    boolean hasSubRowsOpened();

    boolean isSubRow();

    void onChangeSubRowsOpenedState();
}
