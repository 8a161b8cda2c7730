/*
 * Picks an event list feed by template: a null template goes to the wrapped factory, and any other
 * template builds a league events feed that uses the template as its ident.
 */
package eu.ralravik.RalraVik_cz.net.updater.feed;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.dependency.net.EventListFeedFactory;
import eu.ralravik.javalib.net.updater.event.list.feed.Feed;

public class LeagueEventListFactoryImpl implements EventListFeedFactory {

    private final EventListFeedFactory nullTemplateMyGameFactory;

    public LeagueEventListFactoryImpl(EventListFeedFactory nullTemplateMyGameFactory) {
        this.nullTemplateMyGameFactory = nullTemplateMyGameFactory;
    }

    @Override
    public Feed make(int day, Sport sport, boolean yesterday, String template) {
        if (template == null) { // default Feed
            // The null template is passed on unchanged, so the delegate sees the same arguments.
            return nullTemplateMyGameFactory.make(day, sport, yesterday, template);
        }
        // template feed
        return FeedFactory.makeLeagueEventsFeed(day, sport, yesterday, template);
    }
}
