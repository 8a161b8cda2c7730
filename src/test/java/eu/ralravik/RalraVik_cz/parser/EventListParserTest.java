package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.MyGames;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.event.filter.FilterFactory;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.net.NetTranslate;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;
import eu.ralravik.javalib.parser.SimpleParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A small event-list feed (sport row, league header, three events) read by the app's parser into the
 * list, and the list filters of the tabs applied to what it read.
 */
@RunWith(RobolectricTestRunner.class)
public class EventListParserTest {

    private static final String FEED = "DT÷SHORT_RETIRED|Ret.|d¬~"
            + "SA÷1¬~"
            + "ZU÷H1¬ZA÷X: League¬ZH÷T1¬ZC÷S1¬~"
            + "AA÷live1¬AD÷1700000000¬AB÷2¬AC÷12¬PX÷p1¬PY÷p2¬AE÷Home¬AF÷Away¬AG÷1¬AH÷0¬~"
            + "AA÷fin1¬AD÷1700000000¬AB÷3¬AC÷3¬PX÷p3¬PY÷p4¬AE÷Three¬AF÷Four¬AG÷2¬AH÷2¬~"
            + "AA÷sched1¬AD÷1700000000¬AB÷1¬AC÷1¬PX÷p5|p6¬PY÷p7|p8¬AE÷Five/Six¬AF÷Seven/Eight¬~"
            + "A1÷abc¬~";

    private EventListEntity list;

    @Before
    public void parse() {
        // as at the app's start: the parser tells My Games which entries a feed dropped
        MyGames.init();
        list = parse(FEED);
    }

    private static EventListEntity parse(String feed) {
        EventListEntity list = new EventListEntity();
        EventListParser parser = new EventListParserBuilder()
                .setListEntity(list)
                .setEventHeap(new EventHeap())
                .build();
        SimpleParser.parse(parser.getSimpleParsable(), Collections.singletonList(feed), EventListFeeds.FULL, () -> { }, parser.getFeedPartPreParser());
        return list;
    }

    @Test
    public void fullFeedGivesTheLeagueAndItsEvents() {
        EventEntity live = list.getEvent("live1");
        assertEquals("Home", live.getModel().homeName);
        assertEquals("Away", live.getModel().awayName);
        assertEquals("S1", live.getLeague().getTournamentStageId());
        assertEquals("T1", live.getLeague().getTemplateId());
        assertEquals(1, live.getSportId());
        assertTrue(list.getEvent("fin1").isFinished());
        assertTrue(list.getEvent("sched1").isScheduled());
        assertNull(list.getEvent("unknown"));
    }

    @Test
    public void anEmptyCricketSentenceRowLeavesTheRestOfTheFeedParsed() {
        EventListEntity list = parse("SH÷¬~" + FEED);
        assertEquals("Home", list.getEvent("live1").getModel().homeName);
    }

    @Test
    public void translationRowsOfTheFeedAreServedByNetTranslate() {
        // the text is everything after the first pipe
        assertEquals("Ret.|d", NetTranslate.instance().get("SHORT_RETIRED"));
    }

    @Test
    public void tabFiltersPickTheirEvents() {
        EventEntity live = list.getEvent("live1");
        EventEntity finished = list.getEvent("fin1");
        EventEntity scheduled = list.getEvent("sched1");

        assertTrue(FilterFactory.makeLiveTabEventFilterRule().isPassing(live));
        assertFalse(FilterFactory.makeLiveTabEventFilterRule().isPassing(finished));
        assertFalse(FilterFactory.makeLiveTabEventFilterRule().isPassing(scheduled));

        assertTrue(FilterFactory.makeFinishedEventFilterRule().isPassing(finished));
        assertFalse(FilterFactory.makeFinishedEventFilterRule().isPassing(live));

        assertTrue(FilterFactory.makeFixturesEventFilterRule().isPassing(scheduled));
        assertTrue(FilterFactory.makeFixturesEventFilterRule().isPassing(live));
        assertFalse(FilterFactory.makeFixturesEventFilterRule().isPassing(finished));

        assertTrue(FilterFactory.makeEventSportIdFilterRule(1).isPassing(live));
        assertFalse(FilterFactory.makeEventSportIdFilterRule(2).isPassing(live));
    }

    @Test
    public void singlesAndDoublesAreToldApartByTheParticipantIds() {
        assertTrue(FilterFactory.makeSingleFilterRule().isPassing(list.getEvent("live1")));
        assertFalse(FilterFactory.makeDoubleFilterRule().isPassing(list.getEvent("live1")));
        assertTrue(FilterFactory.makeDoubleFilterRule().isPassing(list.getEvent("sched1")));
        assertFalse(FilterFactory.makeSingleFilterRule().isPassing(list.getEvent("sched1")));
    }
}
