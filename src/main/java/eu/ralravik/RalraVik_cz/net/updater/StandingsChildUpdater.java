/*
 * Downloads one standings feed on behalf of the multi-feed standings updater. Each request comes
 * from the shared request factory for the feed type given at construction. The latest response is
 * kept and handed to finished callbacks, and network results go both to this updater's own
 * handling and to the shared error listener. Only the signs feed downloads again on resume; the
 * other feeds download only on start and refresh.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.NetworkErrorCallbacks;
import eu.ralravik.javalib.net.updater.standings.StandingFeeds;

public class StandingsChildUpdater extends AbstractUpdater<Response> {

    /**
     * Latest response received; null until the first one arrives and never cleared here.
     */
    private Response response;

    private final FeedType feed;
    private final StandingsRequestFactory requestFactory;
    private final NetworkErrorCallbacks networkErrorCallbacks;

    public StandingsChildUpdater(StandingsRequestFactory requestFactory,
                                 FeedType feed,
                                 NetworkErrorCallbacks networkErrorCallbacks) {
        this.requestFactory = requestFactory;
        this.feed = feed;
        this.networkErrorCallbacks = networkErrorCallbacks;
    }

    @Override
    protected void onFeedReady(Response response) {
        this.response = response;
        runOnFinishedCallbacks(response);
    }

    @Override
    protected Response getData() {
        return response;
    }

    @Override
    protected void stopImpl() {
        // nothing to do
    }

    @Override
    protected void resumeImpl() {
        // Only the signs feed is re-requested after a pause, so the other feeds keep their last
        // response across pause and resume.
        if (feed == StandingFeeds.TABLES_SIGNS) {
            makeRequest();
        }
    }

    @Override
    protected void pauseImpl() {
        // nothing to do
    }

    @Override
    protected void startImpl() {
        makeRequest();
    }

    @Override
    protected void refreshImpl() {
        makeRequest();
    }

    void makeRequest() {
        // The factory picks the URL and priority; for the signs feed each call also advances the
        // priority rotation held by the owning updater.
        getFeedDownloader().makeRequest(requestFactory.request(feed));
    }

    @Override
    public void notifyNetworkError(Request request, boolean cacheUsed) {
        // Base handling runs first, then the shared listener is told, so the parent updater sees
        // errors from every child feed.
        super.notifyNetworkError(request, cacheUsed);
        networkErrorCallbacks.notifyNetworkError(request, cacheUsed);
    }

    @Override
    public void notifyNetworkOk(Request request) {
        super.notifyNetworkOk(request);
        networkErrorCallbacks.notifyNetworkOk(request);
    }

}
