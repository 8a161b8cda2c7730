/*
 * Reacts to lifecycle actions by replacing the active tab in UpdaterState and driving the detail
 * updater's network error flag and callbacks. Pause and network error mark the current tab not
 * loaded. Start clears the error flag and, once signs are up to date, marks the tab loaded and
 * passes the loaded tab set, turned into data by the factory, to the finished callbacks. After
 * each path the state and action go to the logger, including actions with no case, except a start
 * that arrives before signs are up to date.
 */
package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.BasicUpdater;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleAction;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleListener;

import java.util.Set;

public final class EventDetailLifecycleListener<T, D extends DetailTabType> implements LifecycleListener {

    private final ActiveTabBuilder activeTabBuilder;
    private final LoadedTabsProvider<D> loadedTabsProvider;
    private final BasicUpdater<T> detailUpdater;
    private final DataHolderFactory<T, D> dataHolderFactory;

    private final Logger updaterStateLogger;

    public EventDetailLifecycleListener(ActiveTabBuilder activeTabBuilder, BasicUpdater<T> detailUpdater, DataHolderFactory<T, D> dataHolderFactory, LoadedTabsProvider<D> loadedTabsProvider, Logger updaterStateLogger) {
        this.activeTabBuilder = activeTabBuilder;
        this.detailUpdater = detailUpdater;
        this.dataHolderFactory = dataHolderFactory;
        this.loadedTabsProvider = loadedTabsProvider;
        this.updaterStateLogger = updaterStateLogger;
    }

    @Override
    public void onStateChanged(LifecycleAction action, UpdaterState updaterState) {
        switch (action) {
            case ON_PAUSE:
                updaterState.setActiveTab(activeTabBuilder.makeNotLoaded(updaterState.getActiveTab()));
                break;

            // The tab is marked not loaded before the error flag is raised, and the callbacks get
            // the foreground flag stored in the state.
            case ON_NETWORK_ERROR:
                updaterState.setActiveTab(activeTabBuilder.makeNotLoaded(updaterState.getActiveTab()));
                detailUpdater.forceSetIsInNetworkError(true);
                detailUpdater.runOnNetworkErrorCallbacks(updaterState.isErrorInForeground());
                break;

            case ON_START:
                detailUpdater.forceSetIsInNetworkError(false);
                if (updaterState.isSignsUpToDate()) {
                    /**
                     * We are ready, just activate the last tab, which user wished to see.
                     * Its has to be loaded from now immediately.
                     */
                    Tab currentTab = updaterState.getActiveTab();
                    Set<D> loadedFeeds = loadedTabsProvider.getLoadedTabs();
                    // If the active tab type is not among the loaded tabs, the tab stays as it is
                    // and no finished callbacks run, but the action is still logged.
                    if (loadedFeeds.contains(currentTab.getDetailTabType())) {//it has to be added as loaded - so we can't change the tab
                        updaterState.setActiveTab(activeTabBuilder.makeLoaded(currentTab));
                        detailUpdater.runOnFinishedCallbacks(dataHolderFactory.make(loadedFeeds));
                    }

                } else {
                    // Returning here skips the logger, so a start with stale signs leaves no log
                    // entry.
                    return;
                }


                break;

        }
        updaterStateLogger.log(updaterState, action);


    }

    public interface Logger {
        void log(UpdaterState state, LifecycleAction action);
    }

    public interface LoadedTabsProvider<D> {
        Set<D> getLoadedTabs();
    }

    public interface DataHolderFactory<T, D> {

        T make(Set<D> loadedTabs);
    }
}
