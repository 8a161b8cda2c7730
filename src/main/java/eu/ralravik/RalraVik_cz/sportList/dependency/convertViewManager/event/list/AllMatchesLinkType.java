package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list;

/**
 * Whether a sport's league rows link to all the league's matches (STANDARD) or not (NONE).
 */
public enum AllMatchesLinkType {
    STANDARD,
    NONE
}
