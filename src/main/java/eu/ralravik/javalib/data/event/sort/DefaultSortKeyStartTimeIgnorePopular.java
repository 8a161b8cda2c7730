package eu.ralravik.javalib.data.event.sort;

import eu.ralravik.javalib.data.sort.SortKeyBuilder;

/**
 * Sort by start time without lifting top leagues: sport, then start time; events starting
 * together stay grouped by league.
 */
public class DefaultSortKeyStartTimeIgnorePopular implements SortKeyBuilder<DefaultSortKeyBuilderParams> {
    @Override
    public String getSortKey(DefaultSortKeyBuilderParams params) {
        // These are the same parts as DefaultSortKeyStartTime without the top-league prefix and
        // the league category. Top leagues therefore mix with the rest.
        return params.getSportOrder()
                + params.getStartTime()
                + params.getSportIdPart()
                + params.getLeagueSort();
    }
}
