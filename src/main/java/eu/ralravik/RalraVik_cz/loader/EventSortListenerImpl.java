/*
 * Sends the last loaded event list back, with its structure rebuilt, whenever My Leagues or the
 * events-sort setting change. start registers both listeners; stop records the current sort and
 * unregisters them. On the next start, a sort that differs from the recorded one triggers a single
 * rebuild, which covers changes made while stopped. A rebuild marks the last EventListEntity for
 * restructuring and feeds it back through updaterCallbacks.onLoadFinished, so nothing is fetched
 * again.
 */
package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.RalraVik_cz.MyLeagues;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.javalib.data.context.updater.UpdaterCallbacks;
import eu.ralravik.javalib.data.context.updater.event.list.EventSortListener;

public class EventSortListenerImpl implements EventSortListener {

    /**
     * Calls the inherited onChange before rebuilding.
     */
    protected final MyLeagues.Callbacks myLeaguesCallbacks = new MyLeagues.Callbacks() {
        @Override
        public void onChange() {
            super.onChange();
            rebuildList();
        }
    };

    private final Settings.Keys.OnChangeListener eventsSortListener = new Settings.Keys.OnChangeListener() {
        @Override
        public void onChange() {
            rebuildList();
        }
    };

    /**
     * Both the source of the last data and the path it is sent back through.
     */
    private final UpdaterCallbacks<?, EventListEntity> updaterCallbacks;

    public EventSortListenerImpl(UpdaterCallbacks<?, EventListEntity> updaterCallbacks) {
        this.updaterCallbacks = updaterCallbacks;
    }


    /**
     * Null until stop runs or a rebuild finds data, so the first start skips the comparison.
     */
    private String lastSort;
    private void rebuildList() {

        // na zacatku nebude mit update co obnovovat
        if (updaterCallbacks.getLastData() != null) {
            // Recorded here so that the next start does not rebuild again for the same sort.
            lastSort = Settings.INSTANCE.getString(Settings.Keys.EVENTS_SORT);
            EventListEntity eventListEntity = updaterCallbacks.getLastData();
            eventListEntity.requestRebuildStructure(true);

            updaterCallbacks.onLoadFinished(eventListEntity);
        }

    }

    @Override
    public void start() {
        MyLeagues.addCallbacks(myLeaguesCallbacks);
        Settings.Keys.EVENTS_SORT.addOnChangeListener(eventsSortListener);

        // ak sa nastavenie zmenilo, ked context nebol aktivny
        if (lastSort != null) {
            String currentSort = Settings.INSTANCE.getString(Settings.Keys.EVENTS_SORT);
            // Example: stop records sort A, the setting becomes B while stopped, and start sees A
            // differ from B and rebuilds once; if the sort is still A, nothing happens.
            if (!lastSort.equals(currentSort)) {
                rebuildList();
            }
        }

    }

    @Override
    public void stop() {
        // Read before the listeners are removed, so it matches the last value this instance
        // followed.
        lastSort = Settings.INSTANCE.getString(Settings.Keys.EVENTS_SORT);
        MyLeagues.removeCallbacks(myLeaguesCallbacks);
        Settings.Keys.EVENTS_SORT.removeOnChangeListener(eventsSortListener);
    }
}
