/*
 * Lists the row kinds in the search list. Each id equals its constant's ordinal, so ids run 0 to
 * 5, getCount returns 6, and reordering the constants changes the ids.
 */
package eu.ralravik.RalraVik_cz.data.search;

public enum SearchViewTypes {
    HEADER,
    MESSAGE,
    SPORT,
    RESULT_PARTICIPANT,
    RESULT_PLAYER,
    RESULT_TOURNAMENT;

    private static final int count = SearchViewTypes.values().length;

    final int id;

    private SearchViewTypes(){
        this.id = this.ordinal();
    }

    public int getId() {
        return id;
    }

    public static int getCount(){
        return count;
    }
}
