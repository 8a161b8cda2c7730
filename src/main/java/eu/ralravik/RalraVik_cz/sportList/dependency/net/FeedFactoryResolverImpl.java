/*
 * Holds the three feed factories behind the my-game, league-list and event-list downloads. The
 * nested Builder starts each slot with its full-feed factory. Each setter replaces one slot and
 * returns the builder for chaining. build copies the current choices into a new resolver, whose
 * getters only return what it was given.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.net;

import eu.ralravik.RalraVik_cz.net.updater.feed.FullFeedEventListFactory;
import eu.ralravik.RalraVik_cz.net.updater.feed.FullFeedLeagueListFactory;
import eu.ralravik.RalraVik_cz.net.updater.feed.FullFeedMyGameFactory;

public class FeedFactoryResolverImpl implements FeedFactoryResolver {

    private final MyGameDownloadFeedFactory myGameDownloadFeedFactory;
    private final LeagueListFeedFactory leagueListFeedFactory;
    private final EventListFeedFactory eventListFeedFactory;

    /**
     * Private, so only Builder.build calls this. The argument order must match the three fields;
     * the capitalised parameter names still assign to the right fields.
     */
    private FeedFactoryResolverImpl(MyGameDownloadFeedFactory myGameDownloadFeedFactory, LeagueListFeedFactory LeagueListFeedFactory, EventListFeedFactory EventListFeedFactory) {
        this.myGameDownloadFeedFactory = myGameDownloadFeedFactory;
        this.leagueListFeedFactory = LeagueListFeedFactory;
        this.eventListFeedFactory = EventListFeedFactory;
    }

    @Override
    public MyGameDownloadFeedFactory getMyGameDownloadFeedFactory() {
        return myGameDownloadFeedFactory;
    }

    @Override
    public LeagueListFeedFactory getLeagueListFeedFactory() {
        return leagueListFeedFactory;
    }

    @Override
    public EventListFeedFactory getEventListFeedFactory() {
        return eventListFeedFactory;
    }

    public static class Builder {

        /**
         * Each default is created once per Builder, so every resolver built from the same Builder
         * shares these factory instances unless a slot is replaced.
         */
        private MyGameDownloadFeedFactory myGameDownloadFeedFactory = new FullFeedMyGameFactory();
        private LeagueListFeedFactory leagueListFeedFactory = new FullFeedLeagueListFactory();
        private EventListFeedFactory eventListFeedFactory = new FullFeedEventListFactory();

        public Builder setMyGameDownloadFeedFactory(MyGameDownloadFeedFactory myGameDownloadFeedFactory) {
            this.myGameDownloadFeedFactory = myGameDownloadFeedFactory;
            return this;
        }

        public Builder setLeagueListFeedFactory(LeagueListFeedFactory leagueListFeedFactory) {
            this.leagueListFeedFactory = leagueListFeedFactory;
            return this;
        }

        public Builder setEventListFeedFactory(EventListFeedFactory eventListFeedFactory) {
            this.eventListFeedFactory = eventListFeedFactory;
            return this;
        }

        /**
         * Returns a new resolver on each call while the builder keeps its values, so one builder
         * can be reused to build several resolvers.
         */
        public FeedFactoryResolver build() {
            return new FeedFactoryResolverImpl(myGameDownloadFeedFactory, leagueListFeedFactory, eventListFeedFactory);
        }
    }
}
