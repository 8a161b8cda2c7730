package eu.ralravik.javalib.data.event.sort;

import eu.ralravik.javalib.data.sort.SortKeyBuilder;

/**
 * Sort by start time: top leagues first, then sport, then start time; events starting together
 * stay grouped by league.
 */
public class DefaultSortKeyStartTime implements SortKeyBuilder<DefaultSortKeyBuilderParams> {
    @Override
    public String getSortKey(DefaultSortKeyBuilderParams params) {
        // Top leagues get "0" and the rest "1", so they sort first. The parts are joined with no
        // separator, so each part needs a fixed width for text order to hold.
        return (params.isTopLeague() ? "0" : "1")
                + params.getSportOrder()
                + params.getStartTime()
                + params.getLeagueCategorySort()
                + params.getSportIdPart()
                + params.getLeagueSort();
    }
}
