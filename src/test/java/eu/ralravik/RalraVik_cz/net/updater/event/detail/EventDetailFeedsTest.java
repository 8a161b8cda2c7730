package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.MyGames;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.RalraVik_cz.net.updater.event.detail.tabs.FeedUrlModelImpl;
import eu.ralravik.RalraVik_cz.parser.EventListParser;
import eu.ralravik.RalraVik_cz.parser.EventListParserBuilder;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedUrlFormatterImpl;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;
import eu.ralravik.javalib.parser.SimpleParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collection;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The detail COMMON feed names the event's tabs; the feeds to download follow from them and from the
 * sport. The UPDATE feed request carries the last signature the server sent.
 */
@RunWith(RobolectricTestRunner.class)
public class EventDetailFeedsTest {

    @Before
    public void context() {
        // as at the app's start: the parser tells My Games which entries a feed dropped
        MyGames.init();
    }

    /** An event of the given sport, read from an event-list feed as the app gets it. */
    private static EventEntity event(int sportId, String eventId) {
        // Built through the app's own list parser, so the event carries its sport and league as
        // the app would read them.
        EventListEntity list = new EventListEntity();
        EventListParser parser = new EventListParserBuilder().setListEntity(list).setEventHeap(new EventHeap()).build();
        String feed = "SA÷" + sportId + "¬~ZU÷H1¬ZA÷X: League¬ZH÷T1¬ZC÷S1¬~"
                + "AA÷" + eventId + "¬AD÷1700000000¬AB÷1¬AC÷1¬PX÷p1¬PY÷p2¬AE÷Home¬AF÷Away¬~A1÷¬~";
        SimpleParser.parse(parser.getSimpleParsable(), Collections.singletonList(feed), EventListFeeds.FULL, () -> { }, parser.getFeedPartPreParser());
        // Null when the feed gave no event with this id.
        return list.getEvent(eventId);
    }

    private static Collection<FeedType> availableFeeds(final EventEntity event, String commonFeed) {
        Response response = new Response();
        response.setFeed(commonFeed);
        // The factory reads only the event, and the provider hands back the same instance each
        // time.
        EventEntityProvider provider = new EventEntityProvider() {
            @Override
            public EventEntity getEventEntity() {
                return event;
            }
        };
        // Parses the COMMON feed as a detail response and returns the feed types it makes
        // available.
        return new EventDetailFeedListParserFactory(provider, new EventDetailAvailableFeedFeedsExtractor())
                .make(response).parse().getAvailableFeeds();
    }

    @Test
    public void commonFeedTabsGiveTheFeedsToDownload() {
        // Three tabs are named; COMMON itself is expected among the results as well.
        Collection<FeedType> feeds = availableFeeds(event(1, "ev1"), "DX÷SU,LI,OD¬~A1÷sig¬~");

        assertTrue(feeds.contains(DetailFeed.COMMON));
        assertTrue(feeds.contains(DetailFeed.SUMMARY));
        assertTrue(feeds.contains(DetailFeed.LINEUPS));
        // no bookmaker offers odds for this event, so its odds tab downloads nothing
        assertFalse(feeds.contains(DetailFeed.ODDS_COMPARISON));
    }

    @Test
    public void updateRequestSendsBackTheLastSignature() {
        EventSignsFeedRequestBuilder requestBuilder = new EventSignsFeedRequestBuilder(
                new FeedUrlFormatterImpl("1"), new FeedUrlModelImpl("ev1", null, () -> null));
        // Nulls are enough for the other two arguments: the test only makes requests and feeds
        // signed answers.
        EventDetailSignsFeedParserFactory factory = new EventDetailSignsFeedParserFactory(requestBuilder, null, null);
        // The URL is built from the formatter's "1" and the model's event id: g_1_ev1.
        assertTrue(requestBuilder.makeRequest().url().endsWith("g_1_ev1"));

        Response signed = new Response();
        signed.setFeed("");
        // The feed is empty; only the answer's signature matters here.
        signed.signHeader = "s1";
        factory.make(signed);
        // Sent back as an X-Signature header; the download service keys requests by their headers,
        // so signed and unsigned requests of one URL are never merged.
        assertEquals(Collections.singletonList("X-Signature:s1"), requestBuilder.makeRequest().headers());

        // an answer without a signature keeps the one sent before
        Response unsigned = new Response();
        unsigned.setFeed("");
        factory.make(unsigned);
        assertEquals(Collections.singletonList("X-Signature:s1"), requestBuilder.makeRequest().headers());
    }
}
