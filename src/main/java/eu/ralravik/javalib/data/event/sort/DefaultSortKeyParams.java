/*
 * Inputs that DefaultSortKeyBuilder reads; getLeagueSort must return at least two characters,
 * because the first two are split off.
 */
package eu.ralravik.javalib.data.event.sort;

import eu.ralravik.javalib.data.sort.SortKeyParams;

public interface DefaultSortKeyParams extends SortKeyParams {
    SortBy getSortBy();

    int getSportOrder();

    boolean isTopLeague();

    String getLeagueSort();

    String getLeagueCategorySort();

    int getStartTime();

    boolean isIgnorePopular();
}
