package eu.ralravik.javalib.data.league.sort;

import eu.ralravik.javalib.data.sort.SortKeyParams;

/**
 * Sort values of a league.
 */
public interface LeagueSortKeyParams extends SortKeyParams {
    boolean isTopLeague();

    /**
     * This is an int. Joined into a text key as is, 10 would sort before 9 unless it is padded to
     * a fixed width.
     */
    int getSportOrder();

    String getLeagueCategorySort();

    String getLeagueSort();
}
