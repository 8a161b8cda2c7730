/*
 * Picks between two storages based on login state. getStorage checks the current user on every
 * call and returns the lsid storage when logged in, otherwise the local one. The other two getters
 * each return one fixed storage whatever the state.
 */
package eu.ralravik.javalib.storage;

public class UserDataStorageManagerImpl implements UserDataStorageManager {
    private final UserInstanceProvider user;
    private final DataStorage userPrefs;
    private final DataStorage lsidUserPrefs;

    public UserDataStorageManagerImpl(UserInstanceProvider user, DataStorage userPrefs, DataStorage lsidUserPrefs) {
        this.user = user;
        this.userPrefs = userPrefs;
        this.lsidUserPrefs = lsidUserPrefs;
    }

    @Override
    public DataStorage getStorage() {
        return user.get().loggedIn() ? lsidUserPrefs : userPrefs;
    }

    @Override
    public DataStorage getLocalUserStorage() {
        return userPrefs;
    }

    @Override
    public DataStorage getLsidUserStorage() {
        return lsidUserPrefs;
    }
}
