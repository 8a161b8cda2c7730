/*
 * Groups a set of MyGameFeed entries with the one feed they are downloaded through. Equality and
 * the hash both use the set's own equality and hash plus the download feed, so two groups holding
 * the same entries in any order compare equal. canBeLoadedByFeed accepts only an equal group.
 */
package eu.ralravik.javalib.net.updater.event.list.feed;

import java.util.Set;

public class MyGameListFeed implements Feed {

    private final Set<MyGameFeed> eventIds;
    private final Feed feedtoDownload;

    public MyGameListFeed(Set<MyGameFeed> eventIds, Feed feedtoDownload) {
        this.eventIds = eventIds;
        this.feedtoDownload = feedtoDownload;
    }

    @Override
    public boolean canBeLoadedByFeed(Feed feed) {
        return equals(feed);
    }

    public Set<MyGameFeed> getMyGameFeeds() {
        return this.eventIds;
    }

    public Feed getFeedtoDownload() {
        return feedtoDownload;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (this == o) {
            result = true;
        } else if (o != null && getClass() == o.getClass()) {
            MyGameListFeed feed = (MyGameListFeed) o;
            if (eventIds.equals(feed.eventIds)) {
                result = feedtoDownload.equals(feed.feedtoDownload);
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Mixes the set hash and the feed hash with multiplier 31, using the same two fields that
        // equals compares.
        return eventIds.hashCode() * 31 + feedtoDownload.hashCode();
    }

    @Override
    public String toString() {
        return "MyGameListFeed{" +
                "eventIds=" + eventIds +
                ", feedtoDownload=" + feedtoDownload +
                '}';
    }
}
