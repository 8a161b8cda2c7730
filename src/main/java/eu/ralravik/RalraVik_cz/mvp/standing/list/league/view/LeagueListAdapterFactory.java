/*
 * Builds or refreshes the sticky-header list adapter for one country's leagues. makeAdapter reuses
 * an existing adapter when one is passed in. makeDataProvider picks the country's StandingModel
 * entries out of the loaded entity and hands them, together with the first entry's league, to the
 * injected data provider factory.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.league.view;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.standings.StandingListEntity;
import eu.ralravik.RalraVik_cz.mvp.standing.list.ListDataProviderFactory;
import eu.ralravik.RalraVik_cz.mvp.view.ListAdapterFactory;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProvider;
import eu.ralravik.RalraVik_cz.mvp.view.list.StickyListAdapter;
import eu.ralravik.javalib.data.standingsList.StandingModel;

import java.util.List;

public class LeagueListAdapterFactory implements ListAdapterFactory<StickyListAdapter, StandingListEntity> {

    private final ListDataProviderFactory<StandingModel> leagueDataProviderFactory;
    private final int countryId;

    public LeagueListAdapterFactory(final ListDataProviderFactory<StandingModel> leagueDataProviderFactory, int countryId) {
        this.leagueDataProviderFactory = leagueDataProviderFactory;
        this.countryId = countryId;
    }

    @Override
    public StickyListAdapter makeAdapter(StickyListAdapter adapter, Context context, StandingListEntity data) {
        // The first call creates the adapter; later calls swap in a new data provider and call
        // notifyDataSetChanged so the list redraws while keeping the same adapter instance.
        if (adapter == null) {
            adapter = new StickyListAdapter(makeDataProvider(data));
        } else {
            adapter.setDataProvider(makeDataProvider(data));
            adapter.notifyDataSetChanged();
        }
        return adapter;
    }

    private DataProvider makeDataProvider(StandingListEntity data) {
        // Requires at least one model for countryId, because the first model's league is read and
        // passed along with the list.
        final List<StandingModel> leagues = data.getStandingModelsByCountryId(countryId);
        return leagueDataProviderFactory.make(leagues.get(0).getLeague(), leagues);
    }

}
