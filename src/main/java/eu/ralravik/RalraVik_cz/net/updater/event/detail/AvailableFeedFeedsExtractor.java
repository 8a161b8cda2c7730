package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.net.updater.FeedType;

import java.util.Set;

/**
 * Decides which detail feeds an event has to download.
 */
public interface AvailableFeedFeedsExtractor {

    /**
     * A wrapping extractor may add to the returned set, so the set has to be mutable.
     */
    Set<FeedType> extract(EventEntity eventEntity);
}
