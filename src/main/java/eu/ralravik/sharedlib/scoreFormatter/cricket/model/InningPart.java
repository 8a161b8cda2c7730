package eu.ralravik.sharedlib.scoreFormatter.cricket.model;

/**
 * The first or second innings of each team.
 */
public enum InningPart {
    /**
     * Used as the key of a match's innings in ResultData.
     */
    FIRST,
    SECOND
}
