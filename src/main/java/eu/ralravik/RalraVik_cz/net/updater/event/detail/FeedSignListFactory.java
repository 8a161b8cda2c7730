/*
 * Maps each feed behind the event's detail tabs to a sign and wraps the map as the feed sign list
 * the detail updaters use.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.event.detail.feed.ConstantValueFeedSign;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSign;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignImpl;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignListImpl;

import java.util.HashMap;
import java.util.Map;

class FeedSignListFactory {

    /**
     * For the standings feed, this updater's up-to-date state is used in place of signs read from
     * the entity.
     */
    private final Updater standingsUpdater;

    public FeedSignListFactory(Updater standingsUpdater) {
        this.standingsUpdater = standingsUpdater;
    }

    public FeedSignList make(EventEntity eventEntity) {

        final Map<FeedType, FeedSign> tabSigns = new HashMap<>();
        for (EventEntity.DetailTabs detailTab : eventEntity.getDetailTabs()) {
            // DRAW and STANDING tabs share one STANDINGS entry whose value is the standings
            // updater's up-to-date flag, passed as both arguments, so an event with both tabs
            // still yields a single entry.
            if (detailTab == EventEntity.DetailTabs.DRAW || detailTab == EventEntity.DetailTabs.STANDING) {
                tabSigns.put(DetailFeed.STANDINGS, new ConstantValueFeedSign(
                        standingsUpdater.isUpToDate(), standingsUpdater.isUpToDate()
                ));
            } else {
                addFeedSigns(eventEntity, tabSigns, detailTab);
            }
        }
        return new FeedSignListImpl(tabSigns);
    }

    private void addFeedSigns(EventEntity eventEntity, Map<FeedType, FeedSign> tabSigns, EventEntity.DetailTabs detailTab) {
        // Adds one entry per feed of the tab, built from the update sign and the current sign in
        // that order; a feed reached again from a later tab overwrites the earlier entry.
        for(DetailFeed feed: detailTab.getFeeds()) {
            String sign = eventEntity.getTabSign(feed);
            String signUpdate = eventEntity.getTabSignUpdate(feed);
            tabSigns.put(feed, new FeedSignImpl(signUpdate, sign));
        }
    }
}
