package eu.ralravik.RalraVik_cz.mvp.league.stage.view;

import android.content.Context;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.mvp.view.ListAdapterFactory;
import eu.ralravik.RalraVik_cz.utils.TabTypes;
import eu.ralravik.RalraVik_cz.view.event.list.item.RaceStageModel;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

/**
 * Builds or refreshes the adapter that lists the stages of one tournament template.
 */
class EventListAdapterFactory implements ListAdapterFactory<EventListAdapter, EventListEntity> {

    private final String tournamentTemplateId;
    private final ConvertViewManager<RaceStageModel> stageConvertViewManager;

    EventListAdapterFactory(String tournamentTemplateId, ConvertViewManager<RaceStageModel> stageConvertViewManager) {
        this.tournamentTemplateId = tournamentTemplateId;
        this.stageConvertViewManager = stageConvertViewManager;
    }

    @Override
    public EventListAdapter makeAdapter(EventListAdapter adapter, Context context, EventListEntity data) {
        // Rows come only from the stages of tournamentTemplateId. The same stageConvertViewManager
        // is shared by every provider built here.
        EventListAdapter.DataProvider dataProvider = data.getStageListDataProvider(tournamentTemplateId, stageConvertViewManager);
        if (adapter == null) {
            // The stage list always uses the MATCHES tab and day 0. These values are set only when
            // the adapter is first created; later calls swap just the data.
            adapter = new EventListAdapter(context, TabTypes.MATCHES, dataProvider, 0);
        } else {
            adapter.setDataProvider(dataProvider);
            adapter.notifyDataSetChanged();
        }
        return adapter;
    }
}
