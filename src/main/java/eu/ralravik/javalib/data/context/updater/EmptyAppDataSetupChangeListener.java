package eu.ralravik.javalib.data.context.updater;

import eu.ralravik.javalib.data.context.AppDataSetup;

/**
 * For contexts whose data does not depend on the app's sport or day.
 */
public class EmptyAppDataSetupChangeListener implements AppDataSetupChangeListener {
    /**
     * For a context that needs a listener but has nothing to reload.
     */
    @Override
    public void onNewSetup(AppDataSetup appDataSetup) {
        // the context's data does not depend on the setup
    }
}
