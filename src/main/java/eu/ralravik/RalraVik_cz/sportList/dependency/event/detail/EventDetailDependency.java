package eu.ralravik.RalraVik_cz.sportList.dependency.event.detail;

import eu.ralravik.RalraVik_cz.net.updater.event.detail.AvailableFeedFeedsExtractor;
import eu.ralravik.RalraVik_cz.net.updater.event.detail.AvailableFeedFeedsExtractorImpl;

/**
 * What a sport changes in the loading of an event detail.
 */
public interface EventDetailDependency {

    /**
     * Feeds of the event's tabs, with the odds feeds only when the event has a bookmaker.
     */
    EventDetailDependency DEFAULT = new EventDetailDependencyImpl(new AvailableFeedFeedsExtractorImpl());

    /**
     * Decides which feeds a detail load fetches. Sports without special needs use DEFAULT.
     */
    AvailableFeedFeedsExtractor getAvailableFeedFeedsExtractor();
}
