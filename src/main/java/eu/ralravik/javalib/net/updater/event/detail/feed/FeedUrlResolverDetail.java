/*
 * Maps a detail feed to its URL prefix. Three shared instances are provided: one returns an empty
 * prefix, one the feed's duel prefix and one its no-duel prefix.
 */
package eu.ralravik.javalib.net.updater.event.detail.feed;

public interface FeedUrlResolverDetail {

    String getFeedUrl(DetailFeed feedToDownload);

    /**
     * Default fallback of the resolver builder, so any feed it does not map gets "".
     */
    FeedUrlResolverDetail EMPTY = new FeedUrlResolverDetail() {
        @Override
        public String getFeedUrl(DetailFeed feedToDownload) {
            return "";
        }
    };
    /**
     * Returns null for STANDINGS, whose prefixes are null.
     */
    FeedUrlResolverDetail DUEL_DEFAULT = new FeedUrlResolverDetail() {
        @Override
        public String getFeedUrl(DetailFeed feedToDownload) {
            return feedToDownload.getDuelUrl();
        }
    };
    FeedUrlResolverDetail NODUEL_DEFAULT = new FeedUrlResolverDetail() {
        @Override
        public String getFeedUrl(DetailFeed feedToDownload) {
            return feedToDownload.getNoDuelUrl();
        }
    };

}
