package eu.ralravik.RalraVik_cz.sportList.dependency.net;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.javalib.net.updater.event.list.feed.Feed;

/**
 * Makes the feed that loads a sport's event list for a day.
 */
public interface EventListFeedFactory {

    /**
     * @param template tournament template id of a single league's list, or null for the whole day
     */
    Feed make(int day, Sport sport, boolean hasOdds, String template);
}
