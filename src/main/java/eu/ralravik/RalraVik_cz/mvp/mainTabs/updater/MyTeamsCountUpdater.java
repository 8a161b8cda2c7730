/*
 * Wraps a request updater so the main-tabs model is fetched only when there are teams to load;
 * otherwise it reports a team count of zero without any request. Lifecycle calls from the base
 * updater (start, resume, pause, stop, refresh) are forwarded to the request updater, and its
 * callbacks are relayed to this updater's own listeners. The config version seen at the last
 * finished load is kept, so a resume triggers a refresh only when that version has changed since.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs.updater;

import eu.ralravik.RalraVik_cz.net.updater.AbstractUpdater;
import eu.ralravik.RalraVik_cz.net.updater.request.RequestUpdater;
import eu.ralravik.javalib.data.context.mainTabs.MainTabsModel;
import eu.ralravik.javalib.data.context.mainTabs.MyTeamsConfig;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.Callbacks;

public final class MyTeamsCountUpdater extends AbstractUpdater<MainTabsModel> {

    private final RequestUpdater<MainTabsModel> requestUpdater;
    private final MyTeamsConfig myTeamsConfig;

    /**
     * Config version recorded when the last load finished; it starts at -1 until a load has
     * finished.
     */
    private int mtVer = -1;

    public MyTeamsCountUpdater(RequestUpdater<MainTabsModel> requestUpdater, final MyTeamsConfig myTeamsConfig) {
        this.requestUpdater = requestUpdater;
        // The callbacks registered here relay every request updater event to this updater's
        // listeners; they use the constructor parameter because the myTeamsConfig field is
        // assigned only after registration.
        requestUpdater.addCallbacks(new Callbacks<MainTabsModel>() {
            @Override
            public void onLoadFinished(MainTabsModel data) {
                // The version is recorded before listeners are told, so the next resume skips the
                // refresh unless the config version changes again.
                mtVer = myTeamsConfig.getVersion();
                runOnFinishedCallbacks(data);
            }

            @Override
            public void onRestart() {
                runOnRestartCallbacks();
            }

            @Override
            public void onNetworkError(boolean somethingLoaded) {
                runOnNetworkErrorCallbacks(somethingLoaded);
            }

            @Override
            public void onRefresh() {
                runOnRefreshCallbacks();
            }
        });
        this.myTeamsConfig = myTeamsConfig;
    }

    @Override
    protected void onFeedReady(Response response) {
        // do nothing
    }

    @Override
    protected MainTabsModel getData() {
        return requestUpdater.updaterImplementation().getData();
    }

    @Override
    protected void stopImpl() {
        requestUpdater.moveToStopped();
    }

    @Override
    protected void resumeImpl() {
        // If moveToResumed succeeds, a refresh is issued only when the version differs from mtVer:
        // for example, mtVer 3 and config version 4 refresh, while equal versions just resume. If
        // it cannot resume, the request updater is started instead.
        boolean hasTeamsToLoad = myTeamsConfig.hasFeedsToLoad();
        if (hasTeamsToLoad) {
            // can be resumed ?
            boolean isResumed = requestUpdater.moveToResumed();
            if (isResumed) {
                if (mtVer != myTeamsConfig.getVersion()) {
                    requestUpdater.refresh();
                }
            } else {
                // starts
                requestUpdater.moveToStarted();
            }
        } else {
            // With no teams, no request is made and listeners get the current model with its count
            // set to 0.
            deliveryEmptyMyTeamsCount();
        }
    }

    @Override
    protected void pauseImpl() {
        requestUpdater.moveToPaused();
    }

    @Override
    protected void startImpl() {
        // Starting takes the same path as resuming, which falls back to moveToStarted when the
        // request updater cannot be resumed.
        resumeImpl();
    }

    @Override
    protected void refreshImpl() {
        boolean hasTeamsToLoad = myTeamsConfig.hasFeedsToLoad();
        if (hasTeamsToLoad) {
            // move to resumed and refresh the loaders
            requestUpdater.moveToResumed();
            requestUpdater.refresh();
        } else {
            deliveryEmptyMyTeamsCount();
        }
    }

    /**
     * Does nothing when getData returns null, so listeners hear nothing until the request updater
     * holds a model.
     */
    private void deliveryEmptyMyTeamsCount() {
        MainTabsModel mainTabsModel = getData();
        if (mainTabsModel != null) {
            mainTabsModel.setMyTeamsCount(0);
            runOnFinishedCallbacks(mainTabsModel);
        }
    }
}
