/*
 * Builds requests for one event's UPDATE feed, optionally carrying the last known sign as a
 * request header.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.net.updater.request.RequestFactory;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedUrlFormatter;

import java.util.ArrayList;

public class EventSignsFeedRequestBuilder implements RequestFactory {
    private final Request.Builder requestBuilder;

    public EventSignsFeedRequestBuilder(FeedUrlFormatter urlFormatter, FeedUrlFormatter.FeedUrlModel feedUrlModel) {
        requestBuilder = new Request.Builder(Config.get(Keys.DATA_URL) + urlFormatter.getUrlFor(DetailFeed.UPDATE, feedUrlModel));
        requestBuilder.setIdent(DetailFeed.UPDATE.getIdent());
        requestBuilder.setPriorityLevel("PRIORITY_LEVEL_REPEAT_ON_FAIL");
    }

    /**
     * Each call replaces the whole header list. A non-null sign yields the single header
     * X-Signature with that value, and a null sign sets an empty list, removing any sign sent
     * before.
     */
    public void setLastSign(String sign) {
        ArrayList<String> headers = new ArrayList<String>();
        if (sign != null) {
            headers.add("X-Signature:" + sign);
        }
        requestBuilder.setHeaders(headers);
    }

    @Override
    public Request makeRequest() {
        // Builds from the shared builder, so the request reflects the latest setLastSign call.
        return requestBuilder.build();
    }
}
