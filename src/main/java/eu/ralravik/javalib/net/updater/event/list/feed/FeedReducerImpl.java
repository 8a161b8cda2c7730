/*
 * Collapses a collection of feeds into a smaller set to download. MyGameFeed items are grouped by
 * the feed they need downloaded, and each group becomes one MyGameListFeed unless that download
 * feed is already among the other feeds. Every other feed passes through unchanged. Finally, any
 * feed that another feed in the set can load is dropped.
 */
package eu.ralravik.javalib.net.updater.event.list.feed;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FeedReducerImpl implements FeedReducer {

    @Override
    public Set<Feed> reduce(Collection<Feed> feeds) {
        Map<Feed, Set<MyGameFeed>> myGameFeeds = new HashMap<>();
        Set<Feed> reducedFeeds = new HashSet<>();

        for (Feed feed : feeds){
            if(feed instanceof MyGameFeed) {
                MyGameFeed myGameFeed = (MyGameFeed) feed;
                Feed feedToDownload = myGameFeed.getFeedToDownload();
                Set<MyGameFeed> parentFeedList;
                // Grouping by feedToDownload means two MyGameFeeds that need the same FullFeed end
                // up in one set and one MyGameListFeed.
                if(myGameFeeds.containsKey(feedToDownload)) {
                    parentFeedList = myGameFeeds.get(feedToDownload);
                } else {
                    parentFeedList = new HashSet<>();
                    myGameFeeds.put(feedToDownload, parentFeedList);
                }
                parentFeedList.add(myGameFeed);
            } else if(feed instanceof LeagueEventsFeed) {
                reducedFeeds.add(feed);
            } else {
                //it's already reduced feed
                reducedFeeds.add(feed);
            }
        }
        //if full feed download exists, we don't need to create myGamesGroup feed
        myGameFeeds.keySet().removeAll(reducedFeeds);

        for(Map.Entry<Feed, Set<MyGameFeed>> myGameResultList : myGameFeeds.entrySet()) {
            Feed parentFeed = myGameResultList.getKey();
            reducedFeeds.add(new MyGameListFeed(myGameResultList.getValue(), parentFeed));
        }

        // Remove other ReducedFeeds that are loadable with another ReducedFeed.
        Set<Feed> toBeRemoved = new HashSet<>();
        // Removals are collected first and applied after the nested loop, so the set is not
        // modified while it is iterated. The loop compares every ordered pair, which makes it
        // quadratic in the set size.
        for (Feed feed : reducedFeeds) {
            for (Feed feed2 : reducedFeeds) {
                if (feed != feed2 && feed.canBeLoadedByFeed(feed2)) toBeRemoved.add(feed);
            }
        }

        reducedFeeds.removeAll(toBeRemoved);
        return reducedFeeds;
    }
}
