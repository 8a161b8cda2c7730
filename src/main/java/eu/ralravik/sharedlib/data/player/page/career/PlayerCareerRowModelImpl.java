/*
 * One career table row, as filled by PlayerCareerRowModelBuilder. Every field is fixed at
 * construction except the opened state of its sub rows, which onChangeSubRowsOpenedState flips.
 */
package eu.ralravik.sharedlib.data.player.page.career;

import eu.ralravik.sharedlib.data.player.page.stats.PlayerStatsData;

public class PlayerCareerRowModelImpl implements PlayerCareerRowModel {
    private final String season;
    private final String teamName;
    private final String teamImageId;
    private final String leagueName;
    private final String leagueCountryId;
    private final PlayerStatsData stats;
    private final boolean isSubRow;
    private final boolean hasSubRows;
    /**
     * The only field that is not final, so that the opened state can change after the row is
     * built.
     */
    private boolean hasSubRowsOpened;

    public PlayerCareerRowModelImpl(final String season, final String teamName, final String teamImageId, final String leagueName,
                                    final String leagueCountryId, final PlayerStatsData stats, boolean isSubRow, boolean hasSubRows,
                                    boolean hasSubRowsOpened) {
        this.season = season;
        this.teamName = teamName;
        this.teamImageId = teamImageId;
        this.leagueName = leagueName;
        this.leagueCountryId = leagueCountryId;
        this.stats = stats;
        this.isSubRow = isSubRow;
        this.hasSubRows = hasSubRows;
        this.hasSubRowsOpened = hasSubRowsOpened;
    }

    @Override
    public String getSeason() {
        return season;
    }

    @Override
    public String getTeamName() {
        return teamName;
    }

    @Override
    public String getTeamImageId() {
        return teamImageId;
    }

    @Override
    public String getLeagueName() {
        return leagueName;
    }

    @Override
    public String getLeagueCountryId() {
        return leagueCountryId;
    }

    @Override
    public PlayerStatsData getStats() {
        return stats;
    }

    @Override
    public boolean hasSubRows() {
        return hasSubRows;
    }

    @Override
    public boolean hasSubRowsOpened() {
        return hasSubRowsOpened;
    }

    @Override
    public boolean isSubRow() {
        return isSubRow;
    }

    @Override
    public void onChangeSubRowsOpenedState() {
        // Only a main row that has sub rows toggles. Sub rows, and main rows without sub rows,
        // keep the value they were built with. For example, a main row built with hasSubRows true
        // and opened false becomes opened after one call and closed again after a second.
        if (!isSubRow && hasSubRows) {
            hasSubRowsOpened = !hasSubRowsOpened;
        }
    }
}
