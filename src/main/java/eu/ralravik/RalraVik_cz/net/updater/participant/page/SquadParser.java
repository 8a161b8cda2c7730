package eu.ralravik.RalraVik_cz.net.updater.participant.page;

import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderBuilder;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderBuilderFactory;
import eu.ralravik.RalraVik_cz.data.participant.ConvertViewFactoryImpl;
import eu.ralravik.RalraVik_cz.data.participant.DataProviderBuilderImpl;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPage;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPageSquad;
import eu.ralravik.RalraVik_cz.data.participant.WrappedDataListFactoryImpl;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParsers;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.navigation.NavigatorViewHolderFiller;
import eu.ralravik.RalraVik_cz.view.playerpage.click.PlayerPageNavigatorImpl;
import eu.ralravik.javalib.parser.SimpleParsableSharedLibWrapper;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.sharedlib.participant.page.squad.Player;
import eu.ralravik.sharedlib.participant.page.squad.Squad;
import eu.ralravik.sharedlib.participant.page.squad.factory.ModelFactoryImpl;

/**
 * Parses a team's squad feed ("sq_") into the squad page of the participant that the page heap
 * already holds; a tapped player opens the player page.
 */
public class SquadParser implements DataParser<ParticipantPage> {

    private final EventHeap eventHeap;
    private final String feed;
    private final String participantId;
    private final int sportId;

    public SquadParser(EventHeap eventHeap, String feed, String participantId, int sportId) {
        this.eventHeap = eventHeap;
        this.feed = feed;
        this.participantId = participantId;
        this.sportId = sportId;
    }

    @Override
    public ParticipantPage parse() {
        // Written with its full name because this class is also called SquadParser.
        final eu.ralravik.sharedlib.participant.page.squad.SquadParser parser = new eu.ralravik.sharedlib.participant.page.squad.SquadParser(new ModelFactoryImpl());
        SimpleParser.parse(new SimpleParsableSharedLibWrapper(parser), feed, null, DataParsers.NOTHING);
        // The squad is read before the page is built, since the page needs it.
        Squad squad = parser.getParsedModel();

        // A tapped player row opens the player page in the sport given by sportId. The row is
        // matched to the player by getId().
        NavigatorViewHolderFiller<Player> playerPageNavigator = new NavigatorViewHolderFiller<Player>(
                new PlayerPageNavigatorImpl(Sports.getById(sportId)),
                new NavigatorViewHolderFiller.IdProvider<Player>() {
                    @Override
                    public String getId(Player player) {
                        return player.getId();
                    }
                });
        // Each make() returns a fresh builder, so no two providers share builder state.
        EventListDataProviderBuilderFactory builderFactory = new EventListDataProviderBuilderFactory() {
            @Override
            public EventListDataProviderBuilder make() {
                return new EventListDataProviderBuilder();
            }
        };
        // The participant is read from the heap when parse runs, not when this parser is made.
        return new ParticipantPageSquad(
                eventHeap.getParticipant(participantId),
                squad,
                new WrappedDataListFactoryImpl(),
                new DataProviderBuilderImpl(new ConvertViewFactoryImpl(playerPageNavigator), builderFactory)
        );
    }
}
