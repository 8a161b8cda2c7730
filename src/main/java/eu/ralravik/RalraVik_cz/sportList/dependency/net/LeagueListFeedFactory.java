package eu.ralravik.RalraVik_cz.sportList.dependency.net;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.javalib.net.updater.event.list.feed.SportAndDayDependentFeed;

/**
 * Makes the feed that loads a sport's league list for a day.
 */
public interface LeagueListFeedFactory {

    /**
     * Unlike the event list and my-games factories, this one takes no tournament template.
     */
    SportAndDayDependentFeed make(int day, Sport sport, boolean hasOdds);
}
