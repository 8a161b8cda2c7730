package eu.ralravik.RalraVik_cz.mvp.league.list.view;

/**
 * Immutable LeagueListFragmentArguments.
 */
public class LeagueListFragmentArgumentsImpl implements LeagueListFragmentArguments {

    private final int sportId;
    private final int day;

    /**
     * Takes day first, then sport id, the reverse of RankingsFragmentArgumentsImpl; swapped ints
     * still compile.
     */
    public LeagueListFragmentArgumentsImpl(int day, int sportId) {
        this.day = day;
        this.sportId = sportId;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    @Override
    public int getDay() {
        return day;
    }
}
