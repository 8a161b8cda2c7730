package eu.ralravik.javalib.lsid;

/**
 * One value synced with the user's account, stored under its key.
 */
public class SyncEntry<T> {

    private final String key;
    private final StorageEntryType storageEntryType;
    /**
     * Only the value can change, and setValue does not check it against the storage entry type.
     */
    private T value;

    public SyncEntry(String key, StorageEntryType storageEntryType, T value) {
        this.key = key;
        this.storageEntryType = storageEntryType;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public StorageEntryType getStorageEntryType() {
        return storageEntryType;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
