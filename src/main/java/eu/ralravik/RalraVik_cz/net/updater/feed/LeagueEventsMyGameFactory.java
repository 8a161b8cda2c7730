/*
 * Picks the feed downloaded for my games by template: a null template goes to the wrapped factory,
 * and any other template becomes the ident of a league events feed. FeedFactory.makeMyGameFeed may
 * reach it through the sport's dependency resolver.
 */
package eu.ralravik.RalraVik_cz.net.updater.feed;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.dependency.net.MyGameDownloadFeedFactory;
import eu.ralravik.javalib.net.updater.event.list.feed.SportAndDayDependentFeed;

public class LeagueEventsMyGameFactory implements MyGameDownloadFeedFactory {

    private final MyGameDownloadFeedFactory nullTemplateMyGameFactory;

    public LeagueEventsMyGameFactory(MyGameDownloadFeedFactory nullTemplateMyGameFactory) {
        this.nullTemplateMyGameFactory = nullTemplateMyGameFactory;
    }

    @Override
    public SportAndDayDependentFeed make(int day, Sport sport, boolean yesterday, String template) {
        if (template == null) { // default Feed
            return nullTemplateMyGameFactory.make(day, sport, yesterday, template);
        }
        // template feed
        return FeedFactory.makeLeagueEventsFeed(day, sport, yesterday, template);
    }
}
