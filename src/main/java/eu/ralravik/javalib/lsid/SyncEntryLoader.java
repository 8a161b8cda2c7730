package eu.ralravik.javalib.lsid;

import eu.ralravik.javalib.dependency.json.JSONObject;

import java.util.Collection;

/**
 * Turns account data into sync entries and back.
 */
public interface SyncEntryLoader {

    Collection<SyncEntry> loadFrom(JSONObject jsonObject);

    /**
     * @return entries holding the current local values
     */
    Collection<SyncEntry> loadActual();

    /**
     * @return the entry that holds all other entries
     */
    SyncEntry getInitEntry();
}
