package eu.ralravik.RalraVik_cz.net.updater.feed;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.dependency.net.EventListFeedFactory;
import eu.ralravik.javalib.net.updater.event.list.feed.Feed;

/**
 * Loads event lists from the day's full feed; the template is not used.
 */
public class FullFeedEventListFactory implements EventListFeedFactory {

    @Override
    public Feed make(int day, Sport sport, boolean hasOdds, String template) {
        // The template is ignored, so all templates give the same feed for a day, sport and odds
        // flag.
        return FeedFactory.makeFullFeed(day, sport, hasOdds);
    }
}
