package eu.ralravik.RalraVik_cz.mvp.ranking.view;

/**
 * Arguments of the ranking screen: the sport and the ranking shown.
 */
public interface RankingFragmentArguments {

    int getSportId();

    String getRankingId();
}
