package eu.ralravik.javalib.data.event.sort;

/**
 * How the user wants events ordered.
 */
public enum SortBy {
    START_TIME,
    LEAGUE_NAME
}
