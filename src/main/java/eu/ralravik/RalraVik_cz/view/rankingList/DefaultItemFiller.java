package eu.ralravik.RalraVik_cz.view.rankingList;

import android.widget.TextView;

import eu.ralravik.javalib.data.ranking.RankingRow;

/**
 * Fills the columns every ranking row has: the rank and the result (points).
 */
public class DefaultItemFiller {
    /**
     * Both views are overwritten on every call, so a recycled row keeps no old rank or result.
     */
    public void fillHolder(TextView rank, TextView result, RankingRow row) {
        rank.setText(row.getRank());
        result.setText(row.getResult());
    }
}
