/*
 * Collects the feeds extractor through a chained setter and hands it to a new
 * EventDetailDependencyImpl on build; if the setter is never called, build passes null.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.event.detail;

import eu.ralravik.RalraVik_cz.net.updater.event.detail.AvailableFeedFeedsExtractor;

public class EventDetailDependencyBuilder {

    private AvailableFeedFeedsExtractor availableFeedFeedsExtractor;

    public EventDetailDependencyBuilder setAvailableFeedFeedsExtractor(AvailableFeedFeedsExtractor availableFeedFeedsExtractor) {
        this.availableFeedFeedsExtractor = availableFeedFeedsExtractor;
        return this;
    }

    public EventDetailDependencyImpl build() {
        return new EventDetailDependencyImpl(availableFeedFeedsExtractor);
    }
}
