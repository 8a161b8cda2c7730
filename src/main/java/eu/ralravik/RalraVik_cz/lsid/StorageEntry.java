package eu.ralravik.RalraVik_cz.lsid;

import eu.ralravik.javalib.lsid.StorageEntryType;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One value of the synced user data with the JSON type it is stored as.
 */
public class StorageEntry {

    final Object data;
    final StorageEntryType type;

    /**
     * The typed constructors below set the type from the Java class. This one takes the object and
     * the type as given.
     */
    public StorageEntry(Object data, StorageEntryType type) {
        this.data = data;
        this.type = type;
    }

    /**
     * A null argument still gets this constructor's type, so new StorageEntry((Boolean) null) is
     * stored as BOOL. An uncast null does not compile, because it is ambiguous.
     */
    public StorageEntry(Boolean data) {
        this(data, StorageEntryType.BOOL);
    }

    public StorageEntry(Integer data) {
        this(data, StorageEntryType.INT);
    }

    public StorageEntry(Float data) {
        this(data, StorageEntryType.FLOAT);
    }

    public StorageEntry(String data) {
        this(data, StorageEntryType.STRING);
    }

    public StorageEntry(JSONObject data) {
        this(data, StorageEntryType.JSONOBJECT);
    }

    public StorageEntry(JSONArray data) {
        this(data, StorageEntryType.JSONARRAY);
    }
}
