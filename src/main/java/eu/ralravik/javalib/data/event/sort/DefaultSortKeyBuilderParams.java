package eu.ralravik.javalib.data.event.sort;

import eu.ralravik.javalib.data.sort.SortKeyParams;

/**
 * Key parts already formatted to fixed widths, ready to be joined in the order of a sort mode.
 */
public interface DefaultSortKeyBuilderParams extends SortKeyParams {
    /**
     * This part is not padded like the others; the builders turn it into a single character.
     */
    boolean isTopLeague();

    String getSportOrder();

    String getSportIdPart();

    String getStartTime();

    String getLeagueSort();

    String getLeagueCategorySort();
}
