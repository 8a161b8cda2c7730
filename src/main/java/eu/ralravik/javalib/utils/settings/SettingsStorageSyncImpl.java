/*
 * Keeps settings in step between a local store and an lsid store, according to each key's mode.
 * init fills gaps in the lsid store for SAME keys. On login, SAME keys are mirrored from local to
 * lsid, including removals, while SEPARATE keys are only seeded into lsid when absent there. On
 * logout, SAME keys are mirrored back from lsid to local. SEPARATE keys only get notifyChanged on
 * logout. A key whose mode matches no case in a switch is left alone.
 */
package eu.ralravik.javalib.utils.settings;

import eu.ralravik.javalib.storage.DataStorage;
import eu.ralravik.javalib.storage.DataStorageValueManager;

import java.util.Collection;

public class SettingsStorageSyncImpl implements SettingsStorageSync {

    private final DataStorage localStorage;
    private final DataStorage lsidStorage;
    private final Collection<? extends SettingsKey> keys;
    private final DataStorageValueManager valueManager;

    public SettingsStorageSyncImpl(
            DataStorage localStorage,
            DataStorage lsidStorage,
            Collection<? extends SettingsKey> keys,
            DataStorageValueManager valueManager
    ) {
        this.localStorage = localStorage;
        this.lsidStorage = lsidStorage;
        this.keys = keys;
        this.valueManager = valueManager;
    }

    @Override
    public void init() {
        for (SettingsKey key : keys) {
            switch (key.mode()) {
                case SAME:
                    copyKeyToLsidWhenMissing(key);
                    break;
            }
        }
    }

    /**
     * Only adds values. An existing lsid value is never overwritten, and nothing is removed.
     */
    private void copyKeyToLsidWhenMissing(SettingsKey key) {
        String storageKey = key.getStorageKey();
        boolean localHas = localStorage.contains(storageKey);
        boolean lsidHas = lsidStorage.contains(storageKey);

        if (localHas && !lsidHas) {
            valueManager.copy(key, localStorage, lsidStorage);
        }
    }

    @Override
    public void onUserLogin() {
        for (SettingsKey key : keys) {
            switch (key.mode()) {
                case SAME:
                    copyKeyState(key, localStorage, lsidStorage);
                    break;
                case SEPARATE:
                    String storageKey = key.getStorageKey();
                    boolean localHas = localStorage.contains(storageKey);
                    boolean lsidHas = lsidStorage.contains(storageKey);
                    // For SEPARATE keys the local value only seeds the lsid store. Once lsid holds
                    // its own value, login leaves it alone.
                    if (localHas && !lsidHas) { // has local anything, lsid not
                        //copy its value
                        valueManager.copy(key, localStorage, lsidStorage);
                    }
                    break;
            }
        }
    }

    /**
     * Makes the target match the source for one key. A key present in the source is copied over,
     * overwriting the target. A key absent from the source is removed from the target. If neither
     * store has the key, nothing happens.
     */
    private void copyKeyState(SettingsKey key, DataStorage source, DataStorage target) {
        String storageKey = key.getStorageKey();
        boolean sourceHas = source.contains(storageKey);
        boolean targetHas = target.contains(storageKey);
        if (!sourceHas && targetHas) { //does not have in source, delete from target
            target.remove(storageKey);
        } else if (sourceHas) { // has anything in source storage
            //copy its value
            valueManager.copy(key, source, target);
        }
    }

    @Override
    public void onUserLogout() {
        for (SettingsKey key : keys) {
            switch (key.mode()) {
                case SEPARATE:
                    // No data moves between stores for SEPARATE keys on logout; only notifyChanged
                    // is called.
                    key.notifyChanged();
                    break;
                case SAME:
                    copyKeyState(key, lsidStorage, localStorage);
                    break;
            }
        }
    }

}
