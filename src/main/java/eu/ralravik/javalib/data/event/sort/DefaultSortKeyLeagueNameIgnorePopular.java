package eu.ralravik.javalib.data.event.sort;

import eu.ralravik.javalib.data.sort.SortKeyBuilder;

/**
 * Sort by league without lifting top leagues: sport, then the league's own order; events of one
 * league by start time.
 */
public class DefaultSortKeyLeagueNameIgnorePopular implements SortKeyBuilder<DefaultSortKeyBuilderParams> {
    @Override
    public String getSortKey(DefaultSortKeyBuilderParams params) {
        // There is no top-league digit and no category part, so popular leagues sort among the
        // others by sport and league order.
        return params.getSportOrder()
                + params.getSportIdPart()
                + params.getLeagueSort()
                + params.getStartTime();
    }
}
