/*
 * Schedules a one-off refresh a fixed interval after onBookmakerChanged. The due time is kept in
 * data storage so it survives restarts. The constructor reads the stored time and stop writes the
 * current one back. start fires the refresh once that time has come.
 */
package eu.ralravik.javalib.app.refresh.config;

import eu.ralravik.javalib.app.refresh.AppRefreshChecker;
import eu.ralravik.javalib.app.refresh.OnRefreshListener;
import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.storage.DataStorage;
import eu.ralravik.javalib.utils.time.TimeProvider;

/**
 * Checks changes in bookmaker and run refresh.
 */

public class MainBookmakerChanged implements AppRefreshChecker {

    private static final String STORAGE_KEY_REFRESH_TIME = "STORAGE_KEY_REFRESH_TIME";

    private final DataStorage dataStorage;
    private final TimeProvider timeProvider;
    private final long refreshInterval;

    private boolean appRefreshRunned;
    /**
     * 0 means no refresh is scheduled.
     */
    private long runRefreshOn = 0;

    public MainBookmakerChanged(DataStorage dataStorage, TimeProvider timeProvider, long refreshInterval) {
        this.dataStorage = dataStorage;
        this.timeProvider = timeProvider;
        this.refreshInterval = refreshInterval;

        runRefreshOn = dataStorage.getLong(STORAGE_KEY_REFRESH_TIME, runRefreshOn);
    }

    public void onBookmakerChanged() {
        // Calling again moves the due time; e.g. now 1000 with interval 500 gives 1500.
        runRefreshOn = timeProvider.now() + refreshInterval;
    }

    @Override
    public void start(State savedState, OnRefreshListener onRefreshListener) {
        // Fires at most once per instance, only when a time is scheduled and has been reached;
        // savedState is not used.
        if (!appRefreshRunned && runRefreshOn != 0 && runRefreshOn <= timeProvider.now()) {

            appRefreshRunned = true;
            runRefreshOn = 0;
            // Clearing storage at once keeps the refresh from repeating after a restart.
            dataStorage.putLong(STORAGE_KEY_REFRESH_TIME, runRefreshOn);
            onRefreshListener.onRefresh(false);
        }
    }

    @Override
    public void stop(State outState) {
        dataStorage.putLong(STORAGE_KEY_REFRESH_TIME, runRefreshOn);
    }

}
