package eu.ralravik.RalraVik_cz.net.updater.feed;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.dependency.net.MyGameDownloadFeedFactory;
import eu.ralravik.javalib.net.updater.event.list.feed.SportAndDayDependentFeed;

/**
 * Downloads my games with the day's full feed; the template is not used.
 */
public class FullFeedMyGameFactory implements MyGameDownloadFeedFactory {

    @Override
    public SportAndDayDependentFeed make(int day, Sport sport, boolean hasOdds, String template) {
        // The template is ignored, as in FullFeedEventListFactory; only day, sport and odds flag
        // matter.
        return FeedFactory.makeFullFeed(day, sport, hasOdds);
    }
}
