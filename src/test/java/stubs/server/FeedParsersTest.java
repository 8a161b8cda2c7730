package stubs.server;

import eu.ralravik.RalraVik_cz.net.updater.league.LeaguePageModelDataParser;
import eu.ralravik.RalraVik_cz.net.updater.mainTabs.MainTabsDataParser;
import eu.ralravik.RalraVik_cz.net.updater.node.NodeDataParser;
import eu.ralravik.RalraVik_cz.net.updater.player.page.PlayerPageCareerModelParser;
import eu.ralravik.RalraVik_cz.net.updater.player.page.PlayerPageMatchesModelParser;
import eu.ralravik.RalraVik_cz.net.updater.player.page.PlayerPageTransferModelParser;
import eu.ralravik.RalraVik_cz.net.updater.rankingList.RankingDataParser;
import eu.ralravik.javalib.data.context.mainTabs.MainTabsModelImpl;
import eu.ralravik.javalib.data.event.lineup.Lineup;
import eu.ralravik.javalib.data.event.lineup.Team;
import eu.ralravik.javalib.data.league.top.TopLeagueEntryFactoryImpl;
import eu.ralravik.javalib.data.league.top.TopLeagueList;
import eu.ralravik.javalib.data.participant.ParticipantInfoModel;
import eu.ralravik.javalib.data.standingsList.StandingsListModel;
import eu.ralravik.javalib.mvp.league.page.model.LeaguePageModel;
import eu.ralravik.javalib.parser.ModelParsableWrapper;
import eu.ralravik.javalib.parser.SimpleParsableSharedLibWrapper;
import eu.ralravik.javalib.parser.SimpleParsableWrapper;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.javalib.parser.event.detail.LineupParser;
import eu.ralravik.javalib.parser.league.top.TopLeagueParser;
import eu.ralravik.javalib.parser.participantInfo.ParticipantInfoParser;
import eu.ralravik.javalib.parser.standingList.StandingsListParser;
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.participant.page.squad.Squad;
import eu.ralravik.sharedlib.participant.page.squad.SquadParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static stubs.server.StubFeeds.feed;

/**
 * The app's own parsers, joined as the app joins them, read the stand-in's feeds into models
 * that are not empty.
 */
public class FeedParsersTest {

    @BeforeClass
    public static void start() throws IOException {
        StubFeeds.start();
    }

    @AfterClass
    public static void stop() {
        StubFeeds.stop();
    }

    @Test
    public void playerPageFeeds() throws IOException {
        assertFalse(new PlayerPageMatchesModelParser(feed("plm_rivfc9_0")).parse().getPlayerMatches().isEmpty());
        assertFalse(new PlayerPageCareerModelParser(feed("plc_1_rivfc9")).parse().getTabs().isEmpty());
        assertEquals(1, new PlayerPageTransferModelParser(feed("plt_1_rivfc9")).parse().getData().size());
    }

    @Test
    public void participantPageFeeds() throws IOException {
        ParticipantInfoParser info = new ParticipantInfoParser();
        SimpleParser.parse(new ModelParsableWrapper(info), feed("pi_1_rivfc9"), null);
        ParticipantInfoModel player = info.getParsedModel();
        assertEquals("rivfc9", player.id);
        assertEquals("riverton", player.teamInfoModel.teamId);

        SquadParser squad = new SquadParser(new eu.ralravik.sharedlib.participant.page.squad.factory.ModelFactoryImpl());
        SimpleParser.parse(new SimpleParsableSharedLibWrapper(squad), feed("sq_1_riverton"), null);
        Squad model = squad.getParsedModel();
        assertEquals(4, model.getGroups().size());

        // team transfers: a table of transfer rows
        Node transfers = new NodeDataParser(feed("tetr_riverton")).parse();
        assertEquals(2, transfers.getChild(0).getChildrenCount());
    }

    @Test
    public void leagueAndStandingsFeeds() throws IOException {
        LeaguePageModel page = new LeaguePageModelDataParser(feed("tsi_nlf2425a")).parse();
        assertEquals("First League", page.leagueName());
        assertEquals(1, page.seasons().size());

        StandingsListParser standings = new StandingsListParser(new eu.ralravik.javalib.data.standingsList.factory.ModelFactoryImpl(), leagueId -> false);
        SimpleParser.parse(new ModelParsableWrapper(standings), feed("tan_1"), null);
        StandingsListModel list = standings.getParsedModel();
        assertEquals(3, list.getStandingModels().size());
        assertEquals(1, list.getRankingModels().size());

        assertFalse(new RankingDataParser(feed("ra_rank1")).parse().getRankings().get(0).getRankigRows().isEmpty());

        TopLeagueParser top = new TopLeagueParser(new TopLeagueEntryFactoryImpl(), Arrays.asList(1, 4));
        SimpleParser.parse(new SimpleParsableWrapper(top), feed("tol_1"), null);
        TopLeagueList topLeagues = top.getParsedModel();
        assertTrue(topLeagues.getTopLeaguesForSportId(1).containsKey("1_nlf"));
    }

    @Test
    public void lineupsAndMainTabsFeeds() throws IOException {
        LineupParser lineups = new LineupParser(new eu.ralravik.javalib.data.event.lineup.factory.ModelFactoryImpl());
        SimpleParser.parse(new ModelParsableWrapper(lineups), feed("df_li_1_nlf7"), null);
        Lineup lineup = lineups.getParsedModel();
        assertEquals(11, lineup.getGroups().get(0).getPlayers(Team.HOME).size());
        assertEquals(1, lineup.getFormations().size());

        // day 0 has the live match of the team
        assertEquals(1, new MainTabsDataParser(feed("pml_0_hillside"), new MainTabsModelImpl()).parse().getMyTeamsCount());
    }
}
