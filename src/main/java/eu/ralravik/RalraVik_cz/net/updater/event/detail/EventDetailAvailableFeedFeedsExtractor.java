package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.javalib.net.updater.FeedType;

import java.util.Set;

/**
 * Asks the extractor that the event's sport is configured with.
 */
class EventDetailAvailableFeedFeedsExtractor implements AvailableFeedFeedsExtractor {

    @Override
    public Set<FeedType> extract(EventEntity eventEntity) {
        // Looked up again on every call from the event's sport, so each sport's configured
        // extractor decides.
        return Dependency.getForConfig(DependencyConfig.forSport(eventEntity.getSport()))
                .getEventDetailDependency()
                .getAvailableFeedFeedsExtractor()
                .extract(eventEntity);
    }
}
