package eu.ralravik.RalraVik_cz.mvp.ranking.view;

/**
 * Immutable RankingFragmentArguments.
 */
public class RankingsFragmentArgumentsImpl implements RankingFragmentArguments {

    private final int sportId;
    private final String rankingId;

    /**
     * Sport id comes first here, unlike in LeagueListFragmentArgumentsImpl.
     */
    public RankingsFragmentArgumentsImpl(int sportId, String rankingId) {
        this.sportId = sportId;
        this.rankingId = rankingId;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    @Override
    public String getRankingId() {
        return rankingId;
    }
}
