package eu.ralravik.javalib.data.event.lineup;

/**
 * Side of a duel a player belongs to.
 */
public enum Team {
    HOME,
    /**
     * There are only two sides, so FormationImpl reads anything that is not HOME as AWAY.
     */
    AWAY
}
