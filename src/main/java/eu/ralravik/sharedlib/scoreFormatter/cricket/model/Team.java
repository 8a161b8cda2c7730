package eu.ralravik.sharedlib.scoreFormatter.cricket.model;

/**
 * Keys an inning's team scores and names the team on bat.
 */
public enum Team {
    HOME,
    AWAY
}
