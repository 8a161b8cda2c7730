package eu.ralravik.javalib.storage;

public interface UserDataStorageManager {

    /**
     * @return the storage of the logged in user, or the local one
     */
    DataStorage getStorage();

    DataStorage getLocalUserStorage();

    /**
     * Storage of the lsid user, separate from the local user storage.
     */
    DataStorage getLsidUserStorage();
}
