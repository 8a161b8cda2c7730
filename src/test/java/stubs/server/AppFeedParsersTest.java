package stubs.server;

import eu.ralravik.RalraVik_cz.MyGames;
import eu.ralravik.RalraVik_cz.appLinks.AppLinksEntityType;
import eu.ralravik.RalraVik_cz.appLinks.AppLinksParser;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.RalraVik_cz.data.StandingEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPage;
import eu.ralravik.RalraVik_cz.data.webConfig.ConfigEntity;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.RalraVik_cz.net.updater.SearchUpdater;
import eu.ralravik.RalraVik_cz.net.updater.participant.page.ParticipantInfoDataParser;
import eu.ralravik.RalraVik_cz.net.updater.participant.page.SquadParser;
import eu.ralravik.RalraVik_cz.parser.EventListParser;
import eu.ralravik.RalraVik_cz.parser.EventListParserBuilder;
import eu.ralravik.RalraVik_cz.parser.EventStandingParser;
import eu.ralravik.RalraVik_cz.parser.SearchParser;
import eu.ralravik.RalraVik_cz.parser.SportListParser;
import eu.ralravik.RalraVik_cz.parser.WebConfigParser;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;
import eu.ralravik.javalib.net.updater.standings.StandingFeeds;
import eu.ralravik.javalib.parser.SimpleParsableSharedLibWrapper;
import eu.ralravik.javalib.parser.SimpleParser;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static stubs.server.StubFeeds.feed;

/**
 * The app's own feed parsers (event lists, sport list, web config, event detail, standings, app
 * links, search, participant page) read the stand-in's feeds into models that are not empty.
 */
@RunWith(RobolectricTestRunner.class)
public class AppFeedParsersTest {

    /**
     * The stub server runs once for the whole class and serves feeds by name.
     */
    @BeforeClass
    public static void start() throws IOException {
        StubFeeds.start();
    }

    @AfterClass
    public static void stop() {
        StubFeeds.stop();
    }

    @Before
    public void init() {
        // as at the app's start: the list parser tells My Games which entries a feed dropped
        MyGames.init();
    }

    /** The body in 1024-char chunks, as the app's download service hands it to the list parser. */
    private static List<String> chunks(String body) {
        // The final chunk holds the rest, and an empty body gives no chunks. For example, 2500
        // chars give 1024, 1024 and 452.
        List<String> chunks = new ArrayList<>();
        for (int i = 0; i < body.length(); i += 1024) {
            chunks.add(body.substring(i, Math.min(body.length(), i + 1024)));
        }
        return chunks;
    }

    private static Map<String, EventEntity> events(EventListEntity list, String name, EventListFeeds type) throws IOException {
        // Each call gets a new heap, so no event carries over from an earlier call.
        EventListParser parser = new EventListParserBuilder().setListEntity(list).setEventHeap(new EventHeap()).build();
        SimpleParser.parse(parser.getSimpleParsable(), chunks(feed(name)), type, () -> { }, parser.getFeedPartPreParser());
        Map<String, EventEntity> events = new HashMap<>();
        // The map is keyed by event id, which eventDetailFeeds reads as "nlf7".
        list.getEvents(events);
        return events;
    }

    @Test
    public void eventListFeeds() throws IOException {
        // Each pair is a feed name and an EventListFeeds constant name; valueOf throws on a
        // misspelled constant. The feed name is the assertion message, so a failure names its
        // feed.
        String[][] feeds = {{"f_1_0_0_cs_1_0", "FULL"}, {"e_4_0_0_1_nlh_1", "LEAGUE_EVENTS"}, {"tse_1_0_nlf2425a_-1", "LEAGUE_PAGE_EVENTS"},
                {"pmp_1_0_riverton_x_1", "PARTICIPANT_PAGE"}, {"se_0_slp2425a_1", "STAGE_EVENTS"}, {"pmx_1_0_riverton_frostval", "MY_TEAMS"},
                {"dsm_1_nlf7", "EVENT_DETAIL_PAGE"}};
        for (String[] f : feeds) {
            assertFalse(f[0], events(new EventListEntity(), f[0], EventListFeeds.valueOf(f[1])).isEmpty());
        }
        EventListEntity leagues = new EventListEntity();
        // The leagues feed is checked through its leagues, not its events.
        events(leagues, "l_1_0_0_cs_1", EventListFeeds.LEAGUES);
        Map<String, LeagueEntity> leagueMap = new HashMap<>();
        leagues.getLeagues(leagueMap);
        assertFalse(leagueMap.isEmpty());

        // the update and repair feeds patch the events a full feed made
        EventListEntity today = new EventListEntity();
        // The same entity is reused, so the update and repair feeds must neither add nor drop
        // events.
        int count = events(today, "f_4_0_0_cs_1_0", EventListFeeds.FULL).size();
        assertEquals(count, events(today, "u_4_1", EventListFeeds.UPDATE).size());
        assertEquals(count, events(today, "r_4_1", EventListFeeds.REPAIR).size());
    }

    @Test
    public void sportListAndWebConfigFeeds() throws IOException {
        // This is the shared instance, so the sports parsed here stay for any later test in the
        // same JVM.
        SportListEntity sports = SportListEntity.getSharedInstance();
        SimpleParser.parse(new SportListParser(sports), feed("mc2_0"), null);
        assertNotNull(sports.getSport(1));
        assertNotNull(sports.getSport(4));

        List<ConfigEntity> config = new ArrayList<>();
        SimpleParser.parse(new WebConfigParser(config), feed("pc_android_1"), null);
        assertEquals(ConfigEntity.ConfigTypes.USE_HTTPS, config.get(0).getType());
    }

    @Test
    public void eventDetailFeeds() throws IOException {
        // The detail feeds patch the event the list feed made for nlf7. The common feed goes first
        // because it lists the detail tabs.
        EventEntity event = events(new EventListEntity(), "dsm_1_nlf7", EventListFeeds.EVENT_DETAIL_PAGE).get("nlf7");
        EventModel model = event.getModel();
        SimpleParser.parse(event, feed("dc_1_nlf7"), DetailFeed.COMMON);
        assertTrue(model.getDetailTabs().contains(EventEntity.DetailTabs.SUMMARY));
        SimpleParser.parse(event, feed("df_su_1_nlf7"), DetailFeed.SUMMARY);
        assertFalse(model.getSummaryModel().dataList.isEmpty());
        SimpleParser.parse(event, feed("df_st_1_nlf7"), DetailFeed.STATISTICS);
        assertFalse(model.getStatisticsModel().dataList.isEmpty());
        SimpleParser.parse(event, feed("df_hh_1_nlf7"), DetailFeed.HEAD2HEAD);
        assertFalse(model.getH2hModel().menu.getMenuTabs().isEmpty());
        SimpleParser.parse(event, feed("g_1_nlf7"), DetailFeed.UPDATE);
        assertNotNull(model.getTabSignUpdate(DetailFeed.SUMMARY));
    }

    @Test
    public void standingsFeeds() throws IOException {
        StandingEntity standing = new StandingEntity(null, "nlf2425", "nlf2425a", Sports.getById(1));
        // The same entity takes the tab signs, then the table, then the top scorers, each through
        // a new parser.
        SimpleParser.parse(new EventStandingParser(standing), feed("ts_nlf2425_nlf2425a"), StandingFeeds.TABLES_SIGNS);
        assertTrue(standing.hasTab(StandingEntity.Tabs.TABLE));
        SimpleParser.parse(new EventStandingParser(standing), feed("to_nlf2425_nlf2425a_1"), StandingFeeds.TABLE);
        assertFalse(standing.tableModel.dataList.isEmpty());
        SimpleParser.parse(new EventStandingParser(standing), feed("tt_nlf2425_nlf2425a"), StandingFeeds.TOP_SCORERS);
        assertFalse(standing.topScorersModel.dataList.isEmpty());
    }

    @Test
    public void appLinkAndSearchAnswers() throws IOException {
        AppLinksParser link = new AppLinksParser("nlf7", AppLinksEntityType.EVENT_DETAIL);
        // AppLinksParser is handed over through the wrapper as SimpleParsable.
        SimpleParser.parse(new SimpleParsableSharedLibWrapper(link), feed("al_nlf7_1"), null);
        assertTrue(link.getParsedModel().isValid());
        assertEquals(1, link.getParsedModel().getSportId());

        // Search is not a named feed, so the raw JSON is fetched by path with its query.
        String json = StubFeeds.get("/search/?q=riv&l=1&ss=0&pid=1&sid=1&f=1;1;1");
        assertFalse(new SearchParser(SearchUpdater.SearchType.STANDARD).parse(json).getAdapterItems().isEmpty());
    }

    @Test
    public void participantPageFeedsShareTheHeap() throws IOException {
        // the squad page gets the participant that the info feed put into the shared heap, which
        // holds it weakly: the info page keeps it alive, as the app's page does
        EventHeap heap = new EventHeap();
        ParticipantPage info = new ParticipantInfoDataParser(heap, feed("pi_1_riverton"), "riverton", 1).parse();
        assertEquals("Northland", info.getParticipantModel().getCountryName());
        ParticipantPage squad = new SquadParser(heap, feed("sq_1_riverton"), "riverton", 1).parse();
        // assertSame shows the squad parser took the very object the info parser put into the
        // heap.
        assertSame(info.getParticipantModel(), squad.getParticipantModel());
        assertEquals("Riverton FC", squad.getParticipantModel().getNameFull());
        assertFalse(squad.getDataForTab(null, null, 1).isEmpty());
    }
}
