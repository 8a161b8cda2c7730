package eu.ralravik.javalib.utils.settings;

/**
 * Reacts to login and logout to keep the settings storages in line.
 */
public interface SettingsStorageSync {

    void init();

    void onUserLogin();

    void onUserLogout();
}
