/*
 * Keeps the main tabs model in step with the teams tab. Entering the tab stops the updater manager
 * and refreshes the games count, and leaving the tab starts the manager again. Each change to the
 * teams count is written into the model and pushed to the holder. Both injected parts are
 * optional; without a holder, no model update happens.
 */
package eu.ralravik.javalib.data.context.updater.event.list;

import eu.ralravik.javalib.data.context.mainTabs.MainTabsContextHolder;
import eu.ralravik.javalib.data.context.mainTabs.MainTabsModel;
import eu.ralravik.javalib.data.context.mainTabs.MyGamesInfo;

public final class MyGamesContextListenerImpl implements MyGamesContextListener, MyGamesContextListenerDI {

    private MainTabsContextHolder contextHolder;
    private UpdaterManager updaterManager;
    private final MyGamesInfo myGamesInfo;

    public MyGamesContextListenerImpl(MyGamesInfo myGamesInfo) {
        this.myGamesInfo = myGamesInfo;
    }

    @Override
    public void setMyTeamsUpdaterManager(UpdaterManager updaterManager) {
        this.updaterManager = updaterManager;
    }

    @Override
    public void setContextHolder(MainTabsContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public void onMyTeamsCountChange(int value) {
        // Returns early when no holder is set, so the updater manager is not given the new count
        // either.
        final MainTabsModel model = getMainTabsModel();
        if (model == null) {
            return;
        }
        model.setMyTeamsCount(value);
        // The games count is read again from MyGamesInfo on each change, so the model delivered
        // carries current values for both counters.
        model.setMyGamesCount(myGamesInfo.getCount());
        if (updaterManager != null) {
            updaterManager.setMyTeamsCount(value);
        }
        contextHolder.onLoadFinished(model);
    }

    @Override
    public void onEnterMyTeamsTab() {
        // The manager is stopped before the holder check, so it stops even when no model can be
        // updated.
        if (updaterManager != null) {
            updaterManager.stop();
        }
        final MainTabsModel model = getMainTabsModel();
        if (model == null) {
            return;
        }
        model.setMyGamesCount(myGamesInfo.getCount());
        contextHolder.onLoadFinished(model);
    }

    @Override
    public void onLeaveMyTeamsTab() {
        if (updaterManager != null) {
            updaterManager.start();
        }
    }

    private MainTabsModel getMainTabsModel() {
        return  contextHolder == null ? null : contextHolder.getResponseData();
    }
}
