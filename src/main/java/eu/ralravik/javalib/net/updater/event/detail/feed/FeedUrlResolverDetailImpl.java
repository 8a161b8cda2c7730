/*
 * Resolves a feed's URL prefix from an explicit per-feed map first and falls back to a default
 * resolver. The map and fallback are assembled through the nested Builder.
 */
package eu.ralravik.javalib.net.updater.event.detail.feed;

import java.util.HashMap;
import java.util.Map;

public class FeedUrlResolverDetailImpl implements FeedUrlResolverDetail {

    private final Map<DetailFeed, String> detailFeedMap;
    private final FeedUrlResolverDetail defaultResolver;

    private FeedUrlResolverDetailImpl(Map<DetailFeed, String> detailFeedMap, FeedUrlResolverDetail defaultResolver) {
        this.detailFeedMap = detailFeedMap;
        this.defaultResolver = defaultResolver;
    }

    @Override
    public String getFeedUrl(DetailFeed feedToDownload) {
        // Both an absent key and a key mapped to null fall through to the default resolver.
        String result = detailFeedMap.get(feedToDownload);
        if (result == null)
            result = defaultResolver.getFeedUrl(feedToDownload);
        return result;
    }

    public static class Builder {
        /**
         * build hands this same map to the resolver without copying it, so add calls made after
         * build change resolvers that were already built.
         */
        private Map<DetailFeed, String> detailFeedMap = new HashMap<>();
        /**
         * Unless replaced, any feed not added resolves to "".
         */
        private FeedUrlResolverDetail defaultResolver = FeedUrlResolverDetail.EMPTY;

        public Builder add(DetailFeed detailFeed, String url) {
            detailFeedMap.put(detailFeed, url);
            return this;
        }

        public Builder setDefaultResolver(FeedUrlResolverDetail defaultResolver) {
            this.defaultResolver = defaultResolver;
            return this;
        }

        public FeedUrlResolverDetail build() {
            return new FeedUrlResolverDetailImpl(detailFeedMap, defaultResolver);
        }
    }

}
