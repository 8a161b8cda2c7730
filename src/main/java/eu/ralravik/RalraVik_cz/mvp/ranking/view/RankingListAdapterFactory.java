/*
 * Supplies the sticky-header list adapter for ranking data, creating it on first use and
 * afterwards reusing it with fresh rows.
 */
package eu.ralravik.RalraVik_cz.mvp.ranking.view;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.ranking.RankingListEntity;
import eu.ralravik.RalraVik_cz.mvp.view.ListAdapterFactory;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProvider;
import eu.ralravik.RalraVik_cz.mvp.view.list.StickyListAdapter;

public class RankingListAdapterFactory implements ListAdapterFactory<StickyListAdapter, RankingListEntity> {

    @Override
    public StickyListAdapter makeAdapter(StickyListAdapter adepter, Context context, RankingListEntity data) {
        // The first call builds a new adapter; later calls swap the data provider on the existing
        // adapter and notify it, so the list keeps the same adapter instance. The context argument
        // is not used.
        if (adepter == null) {
            adepter = new StickyListAdapter(makeDataProvider(data));
        } else {
            adepter.setDataProvider(makeDataProvider(data));
            adepter.notifyDataSetChanged();
        }
        return adepter;
    }

    private DataProvider makeDataProvider(RankingListEntity data) {
        return data.getDataProvider();
    }
}
