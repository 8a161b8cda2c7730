/*
 * Setter-based wiring that injects the main tabs holder and an updater manager, which can be
 * started, stopped and given the teams count.
 */
package eu.ralravik.javalib.data.context.updater.event.list;

import eu.ralravik.javalib.data.context.mainTabs.MainTabsContextHolder;

public interface MyGamesContextListenerDI {
    void setContextHolder(MainTabsContextHolder contextHolder);

    void setMyTeamsUpdaterManager(MyGamesContextListenerDI.UpdaterManager updaterManager);

    interface UpdaterManager {
        void start();

        void stop();

        void setMyTeamsCount(int count);
    }
}
