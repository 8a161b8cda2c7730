package eu.ralravik.javalib.data.context.updater;

import eu.ralravik.javalib.data.context.AppDataSetup;

/**
 * Told when the app's sport or day changes.
 */
public interface AppDataSetupChangeListener {
    /**
     * Called with the whole new setup, not only the part that changed.
     */
    void onNewSetup(AppDataSetup appDataSetup);
}
