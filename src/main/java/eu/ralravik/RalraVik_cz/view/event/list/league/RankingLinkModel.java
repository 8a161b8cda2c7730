package eu.ralravik.RalraVik_cz.view.event.list.league;

/**
 * The link from a league to its ranking list.
 */
public interface RankingLinkModel {
    boolean hasRankingId();

    String getRankingId();

    String getRankingName();
}
