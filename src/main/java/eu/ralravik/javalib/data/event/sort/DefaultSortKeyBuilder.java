/*
 * Builds an event sort key by copying the caller's values into a DefaultSortKeyBuilderParamsImpl
 * and passing it to one of the four shared static builders, chosen by sort mode and by whether
 * popularity is ignored. Before that, the sport order is zero-padded and the league sort string is
 * split into a two-character prefix and the rest.
 */
package eu.ralravik.javalib.data.event.sort;

import eu.ralravik.javalib.data.sort.SortKeyBuilder;
import eu.ralravik.javalib.utils.StringUtils;

public class DefaultSortKeyBuilder implements SortKeyBuilder<DefaultSortKeyParams> {

    /**
     * These shared builders are public and not final, so reassigning one changes the result for
     * every DefaultSortKeyBuilder.
     */
    public static SortKeyBuilder<DefaultSortKeyBuilderParams> sortKeyStartTime =
            new DefaultSortKeyStartTime();
    public static SortKeyBuilder<DefaultSortKeyBuilderParams> sortKeyStartTimeIgnorePopular =
            new DefaultSortKeyStartTimeIgnorePopular();
    public static SortKeyBuilder<DefaultSortKeyBuilderParams> sortKeyLeagueName =
            new DefaultSortKeyLeagueName();
    public static SortKeyBuilder<DefaultSortKeyBuilderParams> sortKeyLeagueNameIgnorePopular =
            new DefaultSortKeyLeagueNameIgnorePopular();

    @Override
    public String getSortKey(DefaultSortKeyParams dataHolder) {
        DefaultSortKeyBuilderParamsImpl params = new DefaultSortKeyBuilderParamsImpl();
        // Left-padded with "0" to three characters so that string order follows numeric order,
        // e.g. 7 becomes "007".
        params.setSportOrder(StringUtils.padLeft("" + dataHolder.getSportOrder(), 3, "0"));
        String leagueSort = dataHolder.getLeagueSort();
        params.setStartTime(String.valueOf(dataHolder.getStartTime()));
        SortBy sortBy = dataHolder.getSortBy();
        params.setIsTopLeague(dataHolder.isTopLeague());
        // The league sort must be non-null and at least two characters long, or substring throws;
        // e.g. "01abc" gives prefix "01" and rest "abc".
        params.setSportIdPart(leagueSort.substring(0,2));
        params.setLeagueSort(leagueSort.substring(2));
        params.setLeagueCategorySort(dataHolder.getLeagueCategorySort());
        return getDefaultSortKey(sortBy
                , dataHolder.isIgnorePopular()
        ).getSortKey(params);
    }

    private SortKeyBuilder<DefaultSortKeyBuilderParams> getDefaultSortKey(SortBy sortBy, boolean ignorePopular) {
        SortKeyBuilder<DefaultSortKeyBuilderParams> sbs;
        switch (sortBy) {
            case START_TIME:
                sbs = ignorePopular
                        ? sortKeyStartTimeIgnorePopular
                        : sortKeyStartTime;
                break;
            case LEAGUE_NAME:
                sbs = ignorePopular
                        ? sortKeyLeagueNameIgnorePopular
                        : sortKeyLeagueName;
                break;
            // Any other SortBy value fails here, and a null SortBy throws NullPointerException at
            // the switch itself.
            default:
                throw new IllegalStateException("Unimplemented sort by option [" + sortBy + "]!");
        }

        return sbs;
    }

}
