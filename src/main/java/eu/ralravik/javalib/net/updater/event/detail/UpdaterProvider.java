package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.MultiUpdater;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;

/**
 * The updaters behind the lifecycle nodes of the event detail.
 */
public interface UpdaterProvider {

    Updater<EventDetailFeedList> getStartNodeUpdater();

    /**
     * Loads several tab feeds at once and gives the available feeds with their signs.
     */
    MultiUpdater<EventDetailTabs> getTabsDownloadNodeUpdater();

    Updater<FeedSignList> getSingsCheckerUpdater();

    Updater getEventEntityInitUpdater();

    Updater<FeedSignList> getStandingsUpdater();
}
