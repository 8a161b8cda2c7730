/*
 * Maps the one synced setting, sortByTime, between JSON and the listener's selected sort. loadFrom
 * reads each JSON value as a string and builds a boolean entry for sortByTime. As a side effect,
 * it passes START_TIME or LEAGUE_NAME to the listener. Other keys yield no entry. loadActual goes
 * the other way, reporting the listener's current sort as a single entry.
 */
package eu.ralravik.javalib.utils.settings;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import eu.ralravik.javalib.data.event.sort.SortBy;
import eu.ralravik.javalib.dependency.json.JSONException;
import eu.ralravik.javalib.dependency.json.JSONObject;
import eu.ralravik.javalib.lsid.StorageEntryType;
import eu.ralravik.javalib.lsid.SyncEntry;
import eu.ralravik.javalib.lsid.SyncEntryLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class SyncEntryLoaderImpl implements SyncEntryLoader {

    public static final String KEY_SORT_BY_TIME = "sortByTime";
    /**
     * The same instance, with an empty key, JSONOBJECT type and false value, is returned by every
     * getInitEntry call.
     */
    private SyncEntry<Boolean> initEntry = new SyncEntry<>("", StorageEntryType.JSONOBJECT, false);

    final private SyncEntryLoadListener syncEntryLoadListener;

    public SyncEntryLoaderImpl(SyncEntryLoadListener syncEntryLoadListener) {
        this.syncEntryLoadListener = syncEntryLoadListener;
    }

    @Override
    public Collection<SyncEntry> loadFrom(JSONObject jsonObject) {
        final Set<SyncEntry> syncEntries = new HashSet<>();
        final Iterator<?> keys = jsonObject.keys();

        while (keys.hasNext()) {
            // Each value is read with getString, so the boolean is parsed later from its text.
            final String key = (String) keys.next();
            try {
                final SyncEntry entry = makeEntry(
                        key,
                        jsonObject.getString(key)
                );
                if (entry != null) syncEntries.add(entry);
            } catch (JSONException e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        return syncEntries;
    }

    private SyncEntry makeEntry(String key, String value) {
        SyncEntry entry = null;

        switch (key) {
            case KEY_SORT_BY_TIME:
                // Boolean.valueOf ignores case and yields false for anything other than true. So
                // "TRUE" selects START_TIME, while "yes" selects LEAGUE_NAME.
                entry = new SyncEntry<>(key, StorageEntryType.BOOL, Boolean.valueOf(value));
                if (entry.getKey().equals(KEY_SORT_BY_TIME)) {
                    if ((Boolean) entry.getValue()) {
                        syncEntryLoadListener.setSelectedSort(SortBy.START_TIME);
                    } else {
                        syncEntryLoadListener.setSelectedSort(SortBy.LEAGUE_NAME);
                    }
                }
                break;
        }

        return entry;
    }

    @Override
    public Collection<SyncEntry> loadActual() {
        final SyncEntry entry = new SyncEntry<>(KEY_SORT_BY_TIME, StorageEntryType.BOOL, null);
        // Any sort other than START_TIME, including null, is reported as false.
        if (syncEntryLoadListener.getSelectedSort() == SortBy.START_TIME) {
            entry.setValue(true);
        } else {
            entry.setValue(false);
        }

        final Set<SyncEntry> syncEntries = new HashSet<>();
        syncEntries.add(entry);

        return syncEntries;
    }

    @Override
    public SyncEntry getInitEntry() {
        return initEntry;
    }

}
