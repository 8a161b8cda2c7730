package eu.ralravik.RalraVik_cz.sportList.dependency.event.detail;

import eu.ralravik.RalraVik_cz.net.updater.event.detail.AvailableFeedFeedsExtractor;

/**
 * Holds the extractor given at construction and returns it on every call.
 */
public class EventDetailDependencyImpl implements EventDetailDependency {

    private final AvailableFeedFeedsExtractor availableFeedFeedsExtractor;

    public EventDetailDependencyImpl(AvailableFeedFeedsExtractor availableFeedFeedsExtractor) {
        this.availableFeedFeedsExtractor = availableFeedFeedsExtractor;
    }

    @Override
    public AvailableFeedFeedsExtractor getAvailableFeedFeedsExtractor() {
        return availableFeedFeedsExtractor;
    }
}
