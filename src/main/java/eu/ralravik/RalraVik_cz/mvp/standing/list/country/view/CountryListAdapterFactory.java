/*
 * Creates or refreshes the sticky list adapter from the data provider that a StandingListEntity
 * builds.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.country.view;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.standings.StandingListEntity;
import eu.ralravik.RalraVik_cz.mvp.view.ListAdapterFactory;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProvider;
import eu.ralravik.RalraVik_cz.mvp.view.list.StickyListAdapter;

class CountryListAdapterFactory implements ListAdapterFactory<StickyListAdapter, StandingListEntity> {

    @Override
    public StickyListAdapter makeAdapter(StickyListAdapter adapter, Context context, StandingListEntity entity) {
        // The first call creates the adapter. Later calls keep the same adapter, swap in a new
        // provider and notify it so the list redraws with the new data.
        if (adapter == null) {
            adapter = new StickyListAdapter(makeDataProvider(entity));
        } else {
            adapter.setDataProvider(makeDataProvider(entity));
            adapter.notifyDataSetChanged();
        }
        return adapter;
    }

    private DataProvider makeDataProvider(StandingListEntity entity) {
        // The entity builds a new provider on each call, so every refresh reflects the current
        // entity.
        return entity.makeDataProvider();
    }
}
