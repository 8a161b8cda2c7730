/*
 * Loads a single request through the feed downloader and keeps the latest response. Each start and
 * refresh sends the request again, and failures are reported as network errors.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;

public class RequestLoader extends AbstractUpdater<Response> {
    private final Request request;
    /**
     * Null until the first successful response; each later response replaces it.
     */
    private Response response;

    public RequestLoader(Request request) {
        this.request = request;
    }

    @Override
    protected void startImpl() {
        getFeedDownloader().makeRequest(request);
    }

    @Override
    protected void refreshImpl() {
        getFeedDownloader().makeRequest(request);
    }

    @Override
    protected void pauseImpl() {
    }

    @Override
    protected void resumeImpl() {
    }

    @Override
    protected void stopImpl() {
    }

    @Override
    protected Response getData() {
        return response;
    }

    @Override
    protected void onFeedReady(Response response) {
        this.response = response;
        runOnFinishedCallbacks(response);
    }

    @Override
    protected void onFeedFail(Response response) {
        super.onFeedFail(response);
        // Passes on the failed request and whether the error happened in the foreground.
        notifyNetworkError(response.request, response.wasNetworkErrorInForeground);
    }

}
