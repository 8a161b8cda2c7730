package eu.ralravik.javalib.net.updater.event.detail.node.tabs;

import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSign;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Feeds to load are the base feeds and the feeds of the active tab that the event offers, except
 * the excluded ones, which other updaters load. For example, base {COMMON, SUMMARY}, active tab
 * {STATISTICS}, excluded {STANDINGS} and an event offering {COMMON, SUMMARY} give {COMMON, SUMMARY}.
 */
public class FeedsExtractorImpl implements FeedsExtractor {

    private final Collection<FeedType> baseFeeds;
    private final Collection<FeedType> excludeFeeds;

    public FeedsExtractorImpl(Collection<FeedType> baseFeeds, Collection<FeedType> excludeFeeds) {
        // Both collections are kept as given, not copied.
        this.baseFeeds = baseFeeds;
        this.excludeFeeds = excludeFeeds;
    }

    @Override
    public Collection<FeedType> getFeedsToLoad(UpdaterState updaterState) {
        // A new set on each call, so the later steps never change baseFeeds.
        Set<FeedType> feeds = new HashSet<FeedType>(baseFeeds);
        feeds.addAll(updaterState.getActiveTab().getTabFeeds());
        feeds.removeAll(excludeFeeds);
        // Filtering by what the event offers comes last; an empty available list gives an empty
        // result.
        feeds.retainAll(updaterState.getAvailableFeeds());
        return feeds;
    }

    @Override
    public Collection<FeedType> getFeedsToRefresh(UpdaterState updaterState) {
        Map<FeedType, FeedSign> signs = updaterState.getFeedSignsList().getFeedSigns();
        Set<FeedType> feeds = new HashSet<FeedType>();
        for (FeedType feed : getFeedsToLoad(updaterState)) {
            FeedSign sign = signs.get(feed);
            // A feed with no sign counts as out of date, the same as one with an invalid sign.
            if (sign == null || !sign.isValid()) {
                feeds.add(feed);
            }
        }
        return feeds;
    }
}
