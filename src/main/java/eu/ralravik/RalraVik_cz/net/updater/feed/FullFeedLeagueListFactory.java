package eu.ralravik.RalraVik_cz.net.updater.feed;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.dependency.net.LeagueListFeedFactory;
import eu.ralravik.javalib.net.updater.event.list.feed.SportAndDayDependentFeed;

/**
 * Loads the league list with the day's full feed, which carries the leagues and their events.
 */
public class FullFeedLeagueListFactory implements LeagueListFeedFactory {

    @Override
    public SportAndDayDependentFeed make(int day, Sport sport, boolean hasOdds) {
        // Same call as FullFeedEventListFactory, so leagues and their events come from one feed.
        return FeedFactory.makeFullFeed(day, sport, hasOdds);
    }
}
