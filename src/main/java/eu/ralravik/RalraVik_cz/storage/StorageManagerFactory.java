package eu.ralravik.RalraVik_cz.storage;

import android.content.Context;

import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.javalib.storage.UserDataStorageManager;
import eu.ralravik.javalib.storage.UserDataStorageManagerImpl;

/**
 * Builds the storage pairs (local user, logged-in LSID user) for my games and settings.
 */
public final class StorageManagerFactory {

    private StorageManagerFactory() {
    }

    public static UserDataStorageManager makeMyGamesStorageManager(Context context) {
        return make(context, "my_games_storage");
    }

    public static UserDataStorageManager makeSettingsStorageManager(Context context) {
        return make(context, "settings_storage");
    }

    private static UserDataStorageManager make(Context context, String name) {
        return new UserDataStorageManagerImpl(User::getInstance, new DataStorage(name, context), new DataStorage(name + "_lsid", context));
    }
}
