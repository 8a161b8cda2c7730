/*
 * Plain Season that returns the values passed to its constructor, with no checks on them.
 */
package eu.ralravik.javalib.mvp.league.page.model.seasons;

public class SeasonImpl implements Season {
    private String name;
    private String leagueId;
    private String leagueStageId;
    private int statsType;

    /**
     * The league ids given here are what getTournamentId and getTournamentStageId return.
     */
    public SeasonImpl(String name, String leagueId, String leagueStageId, int statsType) {
        this.name = name;
        this.leagueId = leagueId;
        this.leagueStageId = leagueStageId;
        this.statsType = statsType;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getTournamentId() {
        return leagueId;
    }

    @Override
    public String getTournamentStageId() {
        return leagueStageId;
    }

    @Override
    public int getStatsType() {
        return statsType;
    }
}
