/*
 * Creates or refreshes the league-list adapter for one day and sport. On the first call it builds
 * an EventListAdapter for the matches tab. On later calls it swaps the data provider on the
 * existing adapter and notifies it of the change. On every call it has the data entity configure
 * the shared empty-screen builder for the same sport and day.
 */
package eu.ralravik.RalraVik_cz.mvp.league.list.view;

import android.content.Context;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.mvp.view.ListAdapterFactory;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.utils.TabTypes;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;

public final class LeagueListAdapterFactory implements ListAdapterFactory<EventListAdapter,EventListEntity> {

    private final EmptyScreenBuilder emptyScreenBuilder;
    private final int day;
    private final Sport sport;

    public LeagueListAdapterFactory(int day, Sport sport, EmptyScreenBuilder emptyScreenBuilder) {
        this.day = day;
        this.sport = sport;
        this.emptyScreenBuilder = emptyScreenBuilder;
    }

    @Override
    public EventListAdapter makeAdapter(EventListAdapter currentAdapter, Context adapterContext, EventListEntity dataSourceEntity) {
        // A null current adapter means the list has none yet, so one is created with the data
        // provider for this day and sport.
        if (currentAdapter == null) {
            currentAdapter = new EventListAdapter(
                    adapterContext,
                    TabTypes.MATCHES,
                    getDataProvider(dataSourceEntity),
                    day
            );
        } else {
            // Reuses the existing adapter: the provider is replaced first, and the notify call
            // that follows redraws rows from the new data.
            currentAdapter.setDataProvider(getDataProvider(dataSourceEntity));
            currentAdapter.notifyDataSetChanged();
        }
        // Runs on both paths, so the empty screen matches the latest data each time an adapter is
        // made or refreshed.
        dataSourceEntity.configureLeagueListEmptyScreen(
                emptyScreenBuilder,
                sport,
                day
        );
        return currentAdapter;
    }

    /**
     * Asks the data entity for the league-list provider for this factory's fixed day and sport.
     */
    private EventListAdapter.DataProvider getDataProvider(EventListEntity dataSourceEntity) {
        return dataSourceEntity.getLeagueListDataProvider(day, sport);
    }
}
