package eu.ralravik.RalraVik_cz.view.event.list.league;

/**
 * The link from a league to its standings.
 */
public interface StandingLinkModel {
    boolean hasStandingInfo();

    boolean hasLiveTable();

    int getStandingInfo();
}
