package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;

public class EventDetailTabsImpl implements EventDetailTabs {

    private final EventDetailFeedList eventDetailFeedList;
    private final FeedSignList feedSignList;

    /**
     * Holds both parts as given, without copying; TabsOnLoadFinished reads them into the updater
     * state.
     */
    public EventDetailTabsImpl(EventDetailFeedList eventDetailFeedList, FeedSignList feedSignList) {
        this.eventDetailFeedList = eventDetailFeedList;
        this.feedSignList = feedSignList;
    }

    @Override
    public EventDetailFeedList getEventDetailFeedList() {
        return eventDetailFeedList;
    }

    @Override
    public FeedSignList getFeedSignList() {
        return feedSignList;
    }
}
