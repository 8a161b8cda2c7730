package eu.ralravik.RalraVik_cz.mvp.event.list.model;

import android.content.Context;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderSettingsImpl;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.mvp.view.ListAdapterFactory;

/**
 * Builds or refreshes the adapter of an event list with the rows that the current filter and
 * fragment arguments select.
 */
public class EventListAdapterFactory implements ListAdapterFactory<EventListAdapter, EventListEntity> {

    private final EventListDataProviderSettingsFactory settingsFactory;

    public EventListAdapterFactory(EventListDataProviderSettingsFactory settingsFactory) {
        this.settingsFactory = settingsFactory;
    }

    @Override
    public EventListAdapter makeAdapter(EventListAdapter adapter, Context context, EventListEntity data) {
        // Settings are made anew on each call, so the rows follow the filter and arguments as they
        // are now.
        EventListDataProviderSettingsImpl settings = settingsFactory.makeSettings();
        EventListAdapter.DataProvider dataProvider = data.getEventListDataProvider(settings);
        // Tab and day are given to the adapter only when it is created. Later calls replace just
        // the data provider.
        if (adapter == null) {
            adapter = new EventListAdapter(context, settings.getTab(), dataProvider, settings.getDay());
        } else {
            adapter.setDataProvider(dataProvider);
            // Swapping the provider alone does not redraw the list; the notify makes the view
            // rebind its rows.
            adapter.notifyDataSetChanged();
        }
        return adapter;
    }
}
