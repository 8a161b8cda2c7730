/*
 * Gathers the fields of one career row through chained setters, then hands them to the row model
 * factory. PlayerCareerParser creates one builder per season label and sets the sub-row flags and
 * the stats as later pairs arrive.
 */
package eu.ralravik.sharedlib.data.player.page.career;

import eu.ralravik.sharedlib.data.player.page.stats.PlayerStatsData;

public class PlayerCareerRowModelBuilder {

    private String season;
    private String teamName;
    private String teamImageId;
    private String leagueName;
    private String leagueCountryId;
    private PlayerStatsData statsData;
    /**
     * The three flags default to false. A main row gets isSubRow false, and hasSubRows is only
     * true if the parser sees a sub row right after it.
     */
    private boolean isSubRow;
    private boolean hasSubRows;
    private boolean hasSubRowsOpened;
    private final PlayerCareerRowModelFactory playerCareerRowModelFactory;

    public PlayerCareerRowModelBuilder(PlayerCareerRowModelFactory playerCareerRowModelFactory) {
        this.playerCareerRowModelFactory = playerCareerRowModelFactory;
    }

    public PlayerCareerRowModelBuilder setSeason(String season) {
        this.season = season;
        return this;
    }

    public PlayerCareerRowModelBuilder setTeamName(String teamName) {
        this.teamName = teamName;
        return this;
    }

    public PlayerCareerRowModelBuilder setTeamImageId(String teamImageId) {
        this.teamImageId = teamImageId;
        return this;
    }

    public PlayerCareerRowModelBuilder setLeagueName(String leagueName) {
        this.leagueName = leagueName;
        return this;
    }

    public PlayerCareerRowModelBuilder setLeagueCountryId(String leagueCountryId) {
        this.leagueCountryId = leagueCountryId;
        return this;
    }

    /**
     * The parser sets this when the row is flushed, from the stats builder it created together
     * with the row.
     */
    public PlayerCareerRowModelBuilder setStatsData(PlayerStatsData statsData) {
        this.statsData = statsData;
        return this;
    }

    public PlayerCareerRowModelBuilder setIsSubRow(boolean isSubRow) {
        this.isSubRow = isSubRow;
        return this;
    }

    public PlayerCareerRowModelBuilder setHasSubRows(boolean hasSubRows) {
        this.hasSubRows = hasSubRows;
        return this;
    }

    public PlayerCareerRowModelBuilder setHasSubRowsOpened(boolean hasSubRowsOpened) {
        this.hasSubRowsOpened = hasSubRowsOpened;
        return this;
    }

    /**
     * Passes the current field values to the factory in its parameter order; any field never set
     * goes as null or false.
     */
    public PlayerCareerRowModel build() {
        return playerCareerRowModelFactory.make(season, teamName, teamImageId, leagueName, leagueCountryId, statsData,
                isSubRow, hasSubRows, hasSubRowsOpened);
    }
}
