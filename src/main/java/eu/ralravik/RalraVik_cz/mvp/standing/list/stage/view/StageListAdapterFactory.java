/*
 * Creates or refreshes the StickyListAdapter for one league's stages. makeAdapter takes the
 * standings entity and picks the league by leagueId. It then passes that league and its stage list
 * to the injected ListDataProviderFactory to get a DataProvider. A null previous adapter gets a
 * new adapter; otherwise the previous adapter is kept, given the new provider and notified.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.stage.view;

import android.content.Context;

import eu.ralravik.RalraVik_cz.data.standings.StandingListEntity;
import eu.ralravik.RalraVik_cz.mvp.standing.list.ListDataProviderFactory;
import eu.ralravik.RalraVik_cz.mvp.view.ListAdapterFactory;
import eu.ralravik.RalraVik_cz.mvp.view.list.DataProvider;
import eu.ralravik.RalraVik_cz.mvp.view.list.StickyListAdapter;
import eu.ralravik.javalib.data.standingsList.StandingModel;
import eu.ralravik.javalib.data.standingsList.StandingStageModel;

public class StageListAdapterFactory
        implements ListAdapterFactory<StickyListAdapter, StandingListEntity> {

    private final ListDataProviderFactory<StandingStageModel> standingsStageDataProviderFactory;
    private final String leagueId;

    public StageListAdapterFactory(ListDataProviderFactory<StandingStageModel> standingsStageDataProviderFactory, String leagueId) {
        this.standingsStageDataProviderFactory = standingsStageDataProviderFactory;
        this.leagueId = leagueId;
    }

    @Override
    public StickyListAdapter makeAdapter(StickyListAdapter prevAdapter, Context context, StandingListEntity model) {
        StickyListAdapter ret = prevAdapter;
        // A null prevAdapter means there is nothing to reuse yet; otherwise the same adapter
        // instance is returned, so the list view keeps its adapter across reloads.
        if(prevAdapter == null) {
            ret = new StickyListAdapter(makeDataProvider(model));
        } else {
            prevAdapter.setDataProvider(makeDataProvider(model));
            // Here ret is prevAdapter, and the notification makes the list redraw from the
            // provider it was just given.
            ret.notifyDataSetChanged();
        }
        return ret;
    }

    private DataProvider makeDataProvider(StandingListEntity model) {
        // Uses the same league lookup as the action-bar factory, so both the list and the title
        // come from the entry for leagueId.
        StandingModel modelByLeague = model.getStandingModelsByLeagueId(leagueId);
        return standingsStageDataProviderFactory.make(modelByLeague.getLeague(), modelByLeague.getStages());
    }

}
