/*
 * Holds the start node result for the request updater; the stored list only acts as a flag,
 * because reads rebuild the list from the current event entity.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.net.updater.request.DataHolder;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailFeedList;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailFeedListImpl;

public class EventDetailFeedListHolder implements DataHolder<EventDetailFeedList> {

    private EventDetailFeedList initData;
    private final EventEntityProvider eventEntityProvider;
    private final AvailableFeedFeedsExtractor availableFeedFeedsExtractor;

    public EventDetailFeedListHolder(EventEntityProvider eventEntityProvider, AvailableFeedFeedsExtractor availableFeedFeedsExtractor) {
        this.eventEntityProvider = eventEntityProvider;
        this.availableFeedFeedsExtractor = availableFeedFeedsExtractor;
    }

    @Override
    public EventDetailFeedList getData() {

        // Returns null until setData has received a non-null list; after that, every call extracts
        // a fresh set, so later changes to the entity's tabs or bookmaker show up without storing
        // again.
        return initData == null ? null : new EventDetailFeedListImpl(
                availableFeedFeedsExtractor.extract(eventEntityProvider.getEventEntity())
        );
    }

    @Override
    public void setData(EventDetailFeedList data) {
        this.initData = data;
    }
}
