/*
 * Serves event-list rows to the adapter from three aligned structures made by the builder: the
 * models, the view types, and managers keyed by position. A row position indexes all three. Count,
 * emptiness and item lookups read the model list alone. restore only raises the flag that
 * rebuildNeeded reports.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.ViewTypeInterface;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * DataProvider for EventListAdapter built by {@link EventListDataProviderBuilder}
 */
public final class EventListDataProvider implements EventListAdapter.DataProvider {

    /**
     * Starts false, is set by restore and is never cleared here, so a restored provider keeps
     * asking for a rebuild.
     */
    private boolean rebuildNeeded;
    private final Set<String> eventIds;

    private final List<Object> modelList;

    /**
     * Keyed by row position; the builder may store null values here.
     */
    private final Map<Integer, ConvertViewManager> convertViewManagerMap;
    private final List<ViewTypeInterface> viewTypes;

    public EventListDataProvider(Set<String> eventIds, List<Object> modelList,
                                 Map<Integer, ConvertViewManager> convertViewManagerMap,
                                 List<ViewTypeInterface> viewTypes) {
        this.eventIds = eventIds;
        this.modelList = modelList;
        this.convertViewManagerMap = convertViewManagerMap;
        this.viewTypes = viewTypes;
    }

    @Override
    public View getView(final int position, Context context, ViewGroup parent, View convertView) {

        // A missing entry is logged and a placeholder row is returned instead.
        ConvertViewManager convertViewManager = convertViewManagerMap.get(position);
        if (convertViewManager == null) {
            Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                @Override
                public void onEnabled(LogManager logManager) {
                    logManager.log("ConvertViewManager is null on position: '" + position + "', map size: '" +
                            convertViewManagerMap.size() + "' event ids: '" +
                            eventIds + "'"
                    );
                }
            });
            return new View(context);
        }
        // The builder stores a map entry at each model index, so a non-null manager means
        // modelList holds that position.
        return convertViewManager.getView(context, parent, convertView, modelList.get(position));
    }

    @Override
    public ViewTypeInterface getViewType(int position) {
        // Uses the same index as the model list; a position outside 0 to count()-1 throws
        // IndexOutOfBoundsException.
        return viewTypes.get(position);
    }

    @Override
    public int count() {
        return modelList.size();
    }

    @Override
    public Object getItem(int position) {
        return modelList.get(position);
    }

    @Override
    public boolean isEmpty() {
        return modelList.isEmpty();
    }

    @Override
    public void restore() {
        rebuildNeeded = true;
    }

    @Override
    public boolean rebuildNeeded() {
        return rebuildNeeded;
    }

    /**
     * Checks whether an event with the given id was added to the list
     * @param eventId event id
     * @return true if the event is contained
     */
    public boolean containsEvent(String eventId) {
        // Only ids registered through addEventId are found, not every row model.
        return eventIds.contains(eventId);
    }
}
