/*
 * Turns a participant-page feed string into a ParticipantModel for one player. parse builds an
 * EventListParser bound to the shared EventHeap and hands the feed to SimpleParser with the
 * participant-page feed type. In the completion callback it passes the parsed event list to the
 * heap, together with a my-teams feed made for the player, and then reads that player's
 * participant back from the heap. The value returned is whatever the participantModel field holds
 * once SimpleParser.parse returns, and only that callback writes the field.
 */
package eu.ralravik.RalraVik_cz.net.updater.player.page;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.RalraVik_cz.net.updater.feed.FeedFactory;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.RalraVik_cz.parser.EventListParser;
import eu.ralravik.RalraVik_cz.parser.EventListParserBuilder;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;
import eu.ralravik.javalib.parser.SimpleParser;

public class PlayerPageDataModelParser implements DataParser<ParticipantModel> {

    private final EventHeap eventHeap;
    private final String playerId;
    private final String feed;
    /**
     * Written only by the completion callback in parse and returned from parse, so it keeps its
     * earlier value, or null, if the callback has not run.
     */
    private ParticipantModel participantModel;

    public PlayerPageDataModelParser(String playerId, String feed, EventHeap eventHeap) {
        this.eventHeap = eventHeap;
        this.playerId = playerId;
        this.feed = feed;
    }

    @Override
    public ParticipantModel parse() {

        // Parse events for participant to event list
        // Get participant model based on myTeamFeed and EventHeap data
        // -> return it

        final EventListParser parser = new EventListParserBuilder()
                .setListEntity(new EventListEntity())
                .setEventHeap(eventHeap)
                .build();

        // The feed part pre-parser passed last comes from the same EventListParser, so
        // pre-processing and parsing fill one parser instance.
        SimpleParser.parse(
                parser.getSimpleParsable(),
                feed,
                EventListFeeds.PARTICIPANT_PAGE,
                new Runnable() {
                    @Override
                    public void run() {
                        EventListEntity eventListEntity = parser.getModel();
                        // The heap must receive the parsed event list before getParticipant is
                        // called, because the participant is looked up from the heap's data.
                        eventHeap.onLoadFinished(
                                eventListEntity,
                                FeedFactory.makeMyTeamsFeed(playerId)
                        );
                        participantModel = eventHeap.getParticipant(playerId);
                    }
                },
                parser.getFeedPartPreParser()
        );

        return participantModel;
    }
}
