package eu.ralravik.RalraVik_cz.sportList.dependency.net;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.javalib.net.updater.event.list.feed.SportAndDayDependentFeed;

/**
 * Makes the feed that a my-games entry is downloaded with.
 */
public interface MyGameDownloadFeedFactory {

    /**
     * @param template tournament template id of the game's league, or null
     */
    SportAndDayDependentFeed make(int day, Sport sport, boolean hasOdds, String template);
}
