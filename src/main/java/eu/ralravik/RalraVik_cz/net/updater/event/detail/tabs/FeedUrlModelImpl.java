/*
 * Supplies the event, participant and stage ids plus a feed URL resolver that a URL formatter
 * needs for an event detail screen. The two ids are fixed at construction. The stage id and
 * resolver are read lazily from the event entity provider, so results can change once the entity
 * has loaded.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail.tabs;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.net.updater.event.detail.EventEntityProvider;
import eu.ralravik.RalraVik_cz.sportList.dependency.net.FeedUrlResolverSet;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedUrlFormatter;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedUrlResolverDetail;

public class FeedUrlModelImpl implements FeedUrlFormatter.FeedUrlModel {
    /**
     * Starts null and is set only from a loaded event's league, never from the fallback sets.
     */
    private FeedUrlResolverSet feedUrlResolverSet;
    private String eventId;
    private String eventParticipantId;
    private EventEntityProvider eventEntityProvider;

    public FeedUrlModelImpl(String eventId, String eventParticipantId, EventEntityProvider eventEntityProvider) {
        this.eventId = eventId;
        this.eventParticipantId = eventParticipantId;
        this.eventEntityProvider = eventEntityProvider;
    }

    @Override
    public String getEventId() {
        return eventId;
    }

    @Override
    public String getEventParticipantId() {
        return eventParticipantId;
    }

    @Override
    public String getEventStageId() {
        EventEntity event = eventEntityProvider.getEventEntity();
        // Returns null until the provider has an event entity.
        return event != null ? event.getLeague().getTournamentStageId() : null;
    }

    @Override
    public FeedUrlResolverDetail getFeedUrlResolverDetail(boolean duel) {
        return getFeedUrlResolverSet(duel).getFeedUrlResolverDetail();
    }

    /**
     * Picks the resolver set in this order: the cached set, then the loaded event's league set,
     * then a fixed duel or no-duel set. The fallback is not cached, so a call made before the
     * event loads returns DETAIL_DUEL or DETAIL_NODUEL, and a later call made after it loads
     * switches to the league's set.
     */
    private FeedUrlResolverSet getFeedUrlResolverSet(boolean duel) {
        FeedUrlResolverSet resolverSet;
        if (null != feedUrlResolverSet) {
            resolverSet = feedUrlResolverSet;
        } else {
            // cache the event's resolver set once the entity is available
            if (null != eventEntityProvider) {
                EventEntity eventEntity = eventEntityProvider.getEventEntity();
                if (null != eventEntity) {
                    feedUrlResolverSet = eventEntity.getLeague().getDependencyResolver().getFeedUrlResolverSet();
                    // Returns at once, so the duel flag is ignored whenever a league set is found.
                    return feedUrlResolverSet;
                }
            }
            if (duel) {
                resolverSet = FeedUrlResolverSet.DETAIL_DUEL;
            } else {
                resolverSet = FeedUrlResolverSet.DETAIL_NODUEL;
            }
        }
        return resolverSet;
    }
}
