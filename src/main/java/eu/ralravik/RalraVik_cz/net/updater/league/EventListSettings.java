/*
 * Holds a fixed set of feeds as event-list updater settings, answers membership questions against
 * it and copies it into sets that callers supply. reduceToMissingFeeds removes feeds that are
 * already loaded from that same set. Later calls to getFeeds, isEmpty and the contains checks
 * therefore see only the feeds that are still missing.
 */
package eu.ralravik.RalraVik_cz.net.updater.league;

import eu.ralravik.RalraVik_cz.net.updater.EventListUpdater;
import eu.ralravik.javalib.net.updater.event.list.feed.Feed;
import eu.ralravik.javalib.net.updater.event.list.feed.MyTeamsFeed;

import java.util.Collections;
import java.util.Set;

public class EventListSettings implements EventListUpdater.Settings {

    /**
     * Stored as passed in, so removals made here also change the caller's set.
     */
    private final Set<Feed> settingsFeeds;

    public EventListSettings(Set<Feed> settingsFeeds) {
        this.settingsFeeds = settingsFeeds;
    }

    @Override
    public void reduceToMissingFeeds(Set<Feed> loadedFeeds) {
        settingsFeeds.removeAll(loadedFeeds);
    }

    @Override
    public void getMyTeamsFeeds(Set<MyTeamsFeed> myTeamsFeeds) {

    }

    @Override
    public void getFeeds(Set<Feed> feeds) {
        feeds.addAll(settingsFeeds);
    }

    @Override
    public boolean containsDataFromAnyOfThisFeeds(Set<Feed> feeds) {
        // An empty argument gives false.
        return !feeds.isEmpty() && !Collections.disjoint(settingsFeeds, feeds);
    }

    @Override
    public boolean containsDataFromFeed(Feed feed) {
        return settingsFeeds.contains(feed);
    }

    @Override
    public boolean isEmpty() {
        return settingsFeeds.isEmpty();
    }
}
