package eu.ralravik.RalraVik_cz.data.event.formatter;

import eu.ralravik.RalraVik_cz.MyGames;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.RalraVik_cz.parser.EventListParser;
import eu.ralravik.RalraVik_cz.parser.EventListParserBuilder;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;
import eu.ralravik.javalib.parser.SimpleParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

/**
 * Result texts of boxing fights (sport 16) read from an event-list feed: winner, how the fight
 * ended and in which round; a draw; nothing before the fight.
 */
@RunWith(RobolectricTestRunner.class)
public class FightResultsTest {

    private EventModel ko;
    private EventModel draw;
    private EventModel scheduled;

    /**
     * Runs before each test, so every test gets freshly parsed events.
     */
    @Before
    public void parse() {
        MyGames.init();
        EventListEntity list = new EventListEntity();
        EventListParser parser = new EventListParserBuilder().setListEntity(list).setEventHeap(new EventHeap()).build();
        // Three events in one list. Only "ko" carries extra cells after the names, and the other
        // two differ only in their status cells.
        String feed = "SA÷16¬~ZU÷H1¬ZA÷WORLD: WBC¬ZH÷T1¬ZC÷S1¬~"
                + "AA÷ko¬AD÷1700000000¬AB÷3¬AC÷3¬PX÷x1¬PY÷y1¬AE÷Home¬AF÷Away¬AZ÷1¬IA÷91¬IC÷2¬~"
                + "AA÷draw¬AD÷1700000000¬AB÷3¬AC÷3¬PX÷x2¬PY÷y2¬AE÷Home¬AF÷Away¬~"
                + "AA÷sched¬AD÷1700000000¬AB÷1¬AC÷1¬PX÷x3¬PY÷y3¬AE÷Home¬AF÷Away¬~A1÷¬~";
        SimpleParser.parse(parser.getSimpleParsable(), Collections.singletonList(feed), EventListFeeds.FULL, () -> { }, parser.getFeedPartPreParser());
        ko = list.getEvent("ko").getModel();
        draw = list.getEvent("draw").getModel();
        scheduled = list.getEvent("sched").getModel();
    }

    @Test
    public void listShowsTheWinnerHowAndWhen() {
        // The true flag adds the "Winner:" prefix. With false, only the winner's name is shown.
        assertEquals("Winner:Home\nKO - Round 2", new FightEventResultsFormatter(true).format(ko));
        assertEquals("Home\nKO - Round 2", new FightEventResultsFormatter(false).format(ko));
        // This formatter leaves out the winner, giving only the method and the round.
        assertEquals("KO - Round 2", new FightEventWithoutNameResultsFormatter().format(ko));
    }

    @Test
    public void detailSummaryShowsTheFinalScore() {
        assertEquals("KO - Round 2", new FightEventResultsFinalScoreFormatter().format(ko));
        // Without the extra cells, a finished fight reads as a draw.
        assertEquals("Draw", new FightEventResultsFinalScoreFormatter().format(draw));
    }

    @Test
    public void drawsAndFightsToComeHaveNoWinner() {
        assertEquals("Draw", new FightEventResultsFormatter(true).format(draw));
        // A fight that is still to come formats to an empty string, not null.
        assertEquals("", new FightEventResultsFormatter(true).format(scheduled));
    }
}
