/*
 * Bundles the URL resolver used for event-detail feeds and offers two ready-made sets, one for
 * duel and one for non-duel detail.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.net;

import eu.ralravik.javalib.net.updater.event.detail.feed.FeedUrlResolverDetail;

public class FeedUrlResolverSet {

    public static final FeedUrlResolverSet DETAIL_DUEL = new Builder()
            .setFeedUrlResolverDetail(FeedUrlResolverDetail.DUEL_DEFAULT)
            .build();

    public static final FeedUrlResolverSet DETAIL_NODUEL = new Builder()
            .setFeedUrlResolverDetail(FeedUrlResolverDetail.NODUEL_DEFAULT)
            .build();

    private FeedUrlResolverDetail feedUrlResolverDetail;

    private FeedUrlResolverSet() {
    }

    public FeedUrlResolverDetail getFeedUrlResolverDetail() {
        return feedUrlResolverDetail;
    }

    public static class Builder {

        /**
         * This builder mutates one shared instance, so build returns the same object every time. A
         * setter called after build changes a set that has already been handed out, including the
         * two static constants if their builder were reused.
         */
        FeedUrlResolverSet feedUrlResolverSet = new FeedUrlResolverSet();

        public Builder setFeedUrlResolverDetail(FeedUrlResolverDetail feedUrlResolverDetail){
            feedUrlResolverSet.feedUrlResolverDetail = feedUrlResolverDetail;
            return this;
        }

        public FeedUrlResolverSet build() {
            return feedUrlResolverSet;
        }
    }

}
