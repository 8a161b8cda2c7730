/*
 * Computes the detail feeds an event can offer: the COMMON feed plus the main feed of each detail
 * tab, with duplicates merged by the set.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;

import java.util.HashSet;
import java.util.Set;

public final class AvailableFeedFeedsExtractorImpl implements AvailableFeedFeedsExtractor {
    @Override
    public Set<FeedType> extract(EventEntity eventEntity) {
        Set<FeedType> feeds = new HashSet<>();
        feeds.add(DetailFeed.COMMON);
        for(EventEntity.DetailTabs tab: eventEntity.getDetailTabs()) {
            feeds.add(tab.getMainFeed());
        }

        // Without a bookmaker, the three odds feeds are dropped even if a tab listed them, so
        // {COMMON, LIVE_ODDS} becomes {COMMON}.
        if(!eventEntity.hasBookmaker()) {
            feeds.remove(DetailFeed.LIVE_ODDS);
            feeds.remove(DetailFeed.PREMATCH_ODDS);
            feeds.remove(DetailFeed.ODDS_COMPARISON);
        }

        return feeds;
    }
}
