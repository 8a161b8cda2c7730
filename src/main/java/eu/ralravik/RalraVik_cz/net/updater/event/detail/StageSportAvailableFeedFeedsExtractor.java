package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;

import java.util.Set;

/**
 * For sports run in stages (golf, cycling ...): the feeds of the wrapped extractor and the stage
 * info feed.
 */
public class StageSportAvailableFeedFeedsExtractor implements AvailableFeedFeedsExtractor {

    private final AvailableFeedFeedsExtractor availableFeedFeedsExtractor;

    public StageSportAvailableFeedFeedsExtractor(AvailableFeedFeedsExtractor availableFeedFeedsExtractor) {
        this.availableFeedFeedsExtractor = availableFeedFeedsExtractor;
    }

    @Override
    public Set<FeedType> extract(EventEntity eventEntity) {
        // The set returned by the wrapped extractor is changed in place, so it must not be
        // read-only.
        Set<FeedType> feeds = availableFeedFeedsExtractor.extract(eventEntity);
        // A Set holds no duplicates, so this is harmless if STAGE_INFO is already there.
        feeds.add(DetailFeed.STAGE_INFO);
        return feeds;
    }
}
