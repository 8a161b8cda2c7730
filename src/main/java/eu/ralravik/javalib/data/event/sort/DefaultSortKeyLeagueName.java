package eu.ralravik.javalib.data.event.sort;

import eu.ralravik.javalib.data.sort.SortKeyBuilder;

/**
 * Sort by league, in the order of the league list: top leagues first, then sport, category and the
 * league's own order; events of one league by start time.
 */
public class DefaultSortKeyLeagueName implements SortKeyBuilder<DefaultSortKeyBuilderParams> {
    @Override
    public String getSortKey(DefaultSortKeyBuilderParams params) {
        // The parts compare as plain strings, so each must keep its fixed width. "0" sorts before
        // "1", which puts top leagues first.
        return (params.isTopLeague() ? "0" : "1")
                + params.getSportOrder()
                + params.getLeagueCategorySort()
                + params.getSportIdPart()
                + params.getLeagueSort()
                + params.getStartTime();
    }
}
