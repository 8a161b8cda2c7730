package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.FeedType;

import java.util.Collection;
import java.util.HashSet;

public class EventDetailFeedListImpl implements EventDetailFeedList {

    private final Collection<FeedType> availableFeeds;

    public EventDetailFeedListImpl(Collection<FeedType> availableFeeds) {
        // Copied into a set: duplicates drop out and later changes to the given collection are not
        // seen.
        this.availableFeeds = new HashSet<FeedType>(availableFeeds);
    }

    @Override
    public Collection<FeedType> getAvailableFeeds() {
        // Each call returns a new copy.
        return new HashSet<FeedType>(availableFeeds);
    }
}
