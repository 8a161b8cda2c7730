package eu.ralravik.RalraVik_cz.view.event.list.league;

/**
 * The "my league" pin of a league row, with what else the row links to.
 */
public interface TopLeagueLinkModel {
    boolean isTopLeague();

    boolean hasStandingInfo();

    boolean hasRankingId();
}
