/*
 * Chooses the request for a standings feed type, using the tournament, stage and event ids of one
 * standings entity. The signs feed is routed to an abstract method so a subclass can decide its
 * priority on each call; every other feed goes through a switch to the matching builder method.
 * The ids are read from the entity at each call, not captured at construction.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import eu.ralravik.RalraVik_cz.data.StandingEntity;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.standings.StandingFeeds;

public abstract class StandingsRequestFactory {

    protected final StandingEntity standingEntity;

    public StandingsRequestFactory(StandingEntity standingEntity) {
        this.standingEntity = standingEntity;
    }

    public Request request(FeedType feed) {
        // Reference comparison is valid because StandingFeeds values are enum constants.
        return feed == StandingFeeds.TABLES_SIGNS ? buildSignRequest() : buildRequest(feed);
    }

    /**
     * Called for every signs request, so an implementation may keep state between calls, as the
     * rotating-priority one does.
     */
    abstract Request buildSignRequest();

    Request buildRequest(FeedType feed) {
        Request request;
        // Any FeedType that is not a StandingFeeds value fails this cast with a
        // ClassCastException.
        StandingFeeds standingFeed = (StandingFeeds) feed;
        switch (standingFeed) {
            case DRAW:
                request = StandingsRequestBuilder.makeDraw(
                        standingEntity.getTournamentId(),
                        standingEntity.getTournamentStageId(),
                        standingEntity.getEventId()
                );
                break;
            // The four table variants share one builder, which tells them apart by the feed's URL
            // suffix and ident.
            case TABLE:
            case TABLE_HOME:
            case TABLE_AWAY:
            case TABLE_FORM:
                request = StandingsRequestBuilder.makeTable(
                        standingFeed,
                        standingEntity.getTournamentId(),
                        standingEntity.getTournamentStageId(),
                        standingEntity.getEventId()
                );
                break;
            case LIVE_TABLE:
                request = StandingsRequestBuilder.makeLiveTable(
                        standingEntity.getTournamentId(),
                        standingEntity.getTournamentStageId(),
                        standingEntity.getEventId()
                );
                break;
            case TOP_SCORERS:
                request = StandingsRequestBuilder.makeTopScorers(
                        standingEntity.getTournamentId(),
                        standingEntity.getTournamentStageId(),
                        standingEntity.getEventId()
                );
                break;
            // Reached by any other StandingFeeds value, including TABLES_SIGNS if passed to
            // buildRequest directly rather than through request.
            default:
                throw new IllegalArgumentException("Unknown standing feed: " + standingFeed.getIdent());
        }
        return request;
    }

}
