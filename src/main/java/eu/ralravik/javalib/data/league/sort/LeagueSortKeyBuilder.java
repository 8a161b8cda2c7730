/*
 * Builds a league sort key from a top-league flag ("0" before "1"), the sport order plus one
 * padded to three digits, the category sort and the league sort.
 */
package eu.ralravik.javalib.data.league.sort;

import eu.ralravik.javalib.data.sort.SortKeyBuilder;
import eu.ralravik.javalib.utils.StringUtils;

public class LeagueSortKeyBuilder implements SortKeyBuilder<LeagueSortKeyParams> {


    @Override
    public String getSortKey(LeagueSortKeyParams dataHolder) {
        String topLeagueFirst = dataHolder.isTopLeague() ? "0" : "1";
        String sportOrder = StringUtils.padLeft("" + (dataHolder.getSportOrder()+1), 3, "0");
        String leagueSort = dataHolder.getLeagueSort();
        // A missing or short league sort gives a shorter key with the sport order before the flag,
        // e.g. "0040" for a top league with sport order 3.
        if (leagueSort == null || leagueSort.length() < 3) {
            return sportOrder + topLeagueFirst;
        }

        return topLeagueFirst
                + sportOrder
                + dataHolder.getLeagueCategorySort()
                + leagueSort
                ;
    }
}
