package eu.ralravik.RalraVik_cz.net.updater.feed;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.dependency.net.LeagueListFeedFactory;
import eu.ralravik.javalib.net.updater.event.list.feed.SportAndDayDependentFeed;

/**
 * Loads only the leagues of the day ("l_" feed), for sports whose events are loaded per league.
 */
public class LeagueListFeedFactoryImpl implements LeagueListFeedFactory {

    @Override
    public SportAndDayDependentFeed make(int day, Sport sport, boolean hasOdds) {
        // hasOdds is ignored. The leagues feed depends only on the day and the sport id.
        return FeedFactory.makeLeaguesFeed(day, sport.getId());
    }
}
