/*
 * Builds a download URL for one detail feed from an event's ids. The model also supplies the
 * resolver that gives the URL prefix.
 */
package eu.ralravik.javalib.net.updater.event.detail.feed;

public interface FeedUrlFormatter {

    String getUrlFor(DetailFeed detailFeed, FeedUrlModel feedUrlModel);

    interface FeedUrlModel {
        String getEventId();
        String getEventParticipantId();
        String getEventStageId();
        FeedUrlResolverDetail getFeedUrlResolverDetail(boolean particilantIdIsNull);
    }

}
