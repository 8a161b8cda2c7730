/*
 * Selects from the given tabs those whose feeds are all loaded, using the feed signs and the
 * available feed list in the UpdaterState; duplicate tabs collapse in the returned set.
 */
package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSign;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LoadedTabsFactoryImpl implements LoadedTabsFactory {

    @Override
    public <T extends DetailTabType> Set<T> getFrom(Collection<T> tabs, UpdaterState updaterState) {
        Map<FeedType, FeedSign> signs = updaterState.getFeedSignsList().getFeedSigns();
        Collection<FeedType> availableFeeds = updaterState.getAvailableFeeds();
        Set<T> result = new HashSet<>();
        for (T tab : tabs) {
            boolean allLoaded = true;
            // Example: an available feed with no sign clears allLoaded, and later feeds never set
            // it back; an unavailable unsigned feed leaves it unchanged; a tab with no feeds is
            // kept.
            for (DetailFeed feed : tab.getFeeds()) {
                FeedSign sign = signs.get(feed);
                // feeds that are not available don't block the tab from being loaded
                allLoaded = availableFeeds.contains(feed) && (sign == null || !sign.isContentLoaded())
                        ? false
                        : allLoaded;
            }
            if (allLoaded) {
                result.add(tab);
            }
        }

        return result;

    }

}
