/*
 * Updater that never downloads. On start, resume and refresh it copies the current My Games count
 * from MyGamesInfo into the model and reports it as finished right away; stop and pause do
 * nothing.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs.updater;

import eu.ralravik.RalraVik_cz.net.updater.AbstractUpdater;
import eu.ralravik.javalib.data.context.mainTabs.MainTabsModel;
import eu.ralravik.javalib.data.context.mainTabs.MyGamesInfo;
import eu.ralravik.javalib.net.Response;

public final class MyGamesCountUpdater extends AbstractUpdater<MainTabsModel> {

    private final MyGamesInfo mygamesInfo;
    private final MainTabsModel responseData;

    public MyGamesCountUpdater(MyGamesInfo mygamesInfo, MainTabsModel responseData) {
        super(new DummyFeedDownloader());
        this.mygamesInfo = mygamesInfo;
        this.responseData = responseData;
    }

    @Override
    protected void onFeedReady(Response response) {
        // do nothing, workflow is different
    }

    @Override
    protected MainTabsModel getData() {
        // The count is also refreshed here, so reading the data always gives the current count
        // even without a callback.
        responseData.setMyGamesCount(mygamesInfo.getCount());
        return responseData;
    }

    @Override
    protected void stopImpl() {
        // do nothing
    }

    @Override
    protected void refreshImpl() {
        responseData.setMyGamesCount(mygamesInfo.getCount());
        runOnFinishedCallbacks(responseData);
    }

    @Override
    protected void resumeImpl() {
        responseData.setMyGamesCount(mygamesInfo.getCount());
        runOnFinishedCallbacks(responseData);
    }

    @Override
    protected void pauseImpl() {
        // do nothing
    }

    @Override
    protected void startImpl() {
        responseData.setMyGamesCount(mygamesInfo.getCount());
        runOnFinishedCallbacks(responseData);
    }
}
