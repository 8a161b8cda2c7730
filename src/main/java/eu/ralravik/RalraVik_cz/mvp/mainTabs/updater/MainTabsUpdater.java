/*
 * Joins two child updaters, one for My Teams and one for My Games counts, into one updater that
 * returns the model passed to it. It downloads nothing itself. Refresh, start, stop, pause and
 * resume are passed to both children, and every callback either child raises is re-raised to this
 * updater's own listeners. A single refresh can therefore produce one finished callback from each
 * child.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs.updater;

import eu.ralravik.RalraVik_cz.net.updater.AbstractUpdater;
import eu.ralravik.javalib.data.context.mainTabs.MainTabsModel;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.Updater;

public final class MainTabsUpdater extends AbstractUpdater<MainTabsModel> {

    private final MainTabsModel mainTabsModel;
    private final Updater<MainTabsModel> myTeamsCountUpdater;
    private final Updater<MainTabsModel> myGamesCountUpdater;

    public MainTabsUpdater(MainTabsModel mainTabsModel, Updater<MainTabsModel> myTeamsCountUpdater, Updater<MainTabsModel> myGamesCountUpdater) {
        // DummyFeedDownloader is used because this updater has no feed of its own; onFeedReady
        // ignores responses.
        super(new DummyFeedDownloader());
        this.mainTabsModel = mainTabsModel;
        this.myTeamsCountUpdater = myTeamsCountUpdater;
        this.myGamesCountUpdater = myGamesCountUpdater;
        // Callbacks are wired in the constructor, so results from the children reach listeners
        // from the first child run onward. Each child gets its own callback instance.
        myTeamsCountUpdater.addCallbacks(makeMyTeamsCallbacks());
        myGamesCountUpdater.addCallbacks(makeMyGamesCallbacks());
    }

    @Override
    protected void onFeedReady(Response response) {
        // do nothing, does not update itself from feed
    }

    @Override
    protected void refreshImpl() {
        myTeamsCountUpdater.refresh();
        myGamesCountUpdater.refresh();
    }

    @Override
    protected MainTabsModel getData() {
        // Returns the model from the constructor. Any child results appear in it only if that
        // child writes into this same object.
        return mainTabsModel;
    }

    @Override
    protected void stopImpl() {
        myGamesCountUpdater.moveToStopped();
        myTeamsCountUpdater.moveToStopped();
    }

    @Override
    protected void resumeImpl() {
        myGamesCountUpdater.moveToResumed();
        myTeamsCountUpdater.moveToResumed();
    }

    @Override
    protected void pauseImpl() {
        myGamesCountUpdater.moveToPaused();
        myTeamsCountUpdater.moveToPaused();
    }

    @Override
    protected void startImpl() {
        myGamesCountUpdater.start();
        myTeamsCountUpdater.start();
    }

    /**
     * Forwards each event unchanged. The My Teams variant below behaves the same.
     */
    private Callbacks<MainTabsModel> makeMyGamesCallbacks() {
        return new Callbacks<MainTabsModel>() {
            @Override
            public void onLoadFinished(MainTabsModel result) {
                runOnFinishedCallbacks(result);
            }

            @Override
            public void onRestart() {
                runOnRestartCallbacks();
            }

            @Override
            public void onNetworkError(boolean allErrors) {
                runOnNetworkErrorCallbacks(allErrors);
            }

            @Override
            public void onRefresh() {
                runOnRefreshCallbacks();
            }
        };
    }

    private Callbacks<MainTabsModel> makeMyTeamsCallbacks() {
        return new Callbacks<MainTabsModel>() {
            @Override
            public void onLoadFinished(MainTabsModel result) {
                runOnFinishedCallbacks(result);
            }

            @Override
            public void onRestart() {
                runOnRestartCallbacks();
            }

            @Override
            public void onNetworkError(boolean allErrors) {
                runOnNetworkErrorCallbacks(allErrors);

            }

            @Override
            public void onRefresh() {
                runOnRefreshCallbacks();
            }
        };
    }

}
