package eu.ralravik.RalraVik_cz.data.event;

import eu.ralravik.RalraVik_cz.MyGames;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.RalraVik_cz.parser.EventListParser;
import eu.ralravik.RalraVik_cz.parser.EventListParserBuilder;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;
import eu.ralravik.javalib.parser.SimpleParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The shared text of a match: its teams, the score once both sides have one, the match's hashtag,
 * and the link to the match on the share domain.
 */
@RunWith(RobolectricTestRunner.class)
public class EventShareInfoTest {

    /**
     * Each call parses into a fresh list and heap, so no event is shared between calls.
     */
    private static EventEntity event(String eventCells) {
        MyGames.init();
        EventListEntity list = new EventListEntity();
        EventListParser parser = new EventListParserBuilder().setListEntity(list).setEventHeap(new EventHeap()).build();
        // The eventCells are placed after the event's own cells and before the closing part of the
        // feed.
        String feed = "SA÷1¬~ZU÷H1¬ZA÷X: League¬ZH÷T1¬ZC÷S1¬~AA÷ev1¬AD÷1700000000¬PX÷p1¬PY÷p2¬AE÷Home¬AF÷Away¬" + eventCells + "~A1÷¬~";
        SimpleParser.parse(parser.getSimpleParsable(), Collections.singletonList(feed), EventListFeeds.FULL, () -> { }, parser.getFeedPartPreParser());
        return list.getEvent("ev1");
    }

    @Test
    public void scoreOnlyOnceBothSidesHaveOne() {
        String scheduled = event("AB÷1¬AC÷1¬").getShareInfo().getText();
        assertTrue(scheduled, scheduled.startsWith("Home - Away\n\n"));
        // The share link ends with the event id. A scheduled match has no score after the teams.
        assertTrue(scheduled, scheduled.endsWith("http://www.localhost:38217/?r=1:ev1"));

        EventEntity live = event("AB÷2¬AC÷12¬AG÷1¬AH÷0¬");
        // A detail feed parsed onto the same event adds the hashtag.
        SimpleParser.parse(live, "DY÷#HomeAway¬~", DetailFeed.COMMON);
        // The subject holds only the teams, never the score.
        assertEquals("Home - Away", live.getShareInfo().getSubject());
        // With both sides scored, the text reads teams, score, hashtag, then a blank line.
        assertTrue(live.getShareInfo().getText().startsWith("Home - Away 1:0 #HomeAway\n\n"));
    }
}
