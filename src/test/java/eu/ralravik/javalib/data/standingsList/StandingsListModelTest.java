package eu.ralravik.javalib.data.standingsList;

import eu.ralravik.javalib.data.standingsList.factory.ModelFactoryImpl;
import eu.ralravik.javalib.data.standingsList.rankingsList.RankingModel;
import eu.ralravik.javalib.parser.ModelParsableWrapper;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.javalib.parser.standingList.StandingsListParser;

import org.junit.Test;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The tables tab: the standings list feed gives leagues with their country and table stages, and
 * the rankings of the sport.
 */
public class StandingsListModelTest {

    /**
     * SA gives the sport id that leagues, countries and rankings all carry. Each TA starts a
     * league; a TS value "id|name|…" gives a stage, while "st2|1" gives no name. The second league
     * has no TS and so no stages; RST starts a ranking labelled by RAN.
     */
    private static final String FEED = "SA÷1¬~"
            + "TA÷Premier League¬TD÷lg1¬TG÷tpl1¬TC÷198¬TB÷England¬TS÷st1|Main stage|1¬TS÷st2|1¬TT÷2020¬~"
            + "TA÷Serie A¬TD÷lg2¬TG÷tpl2¬TC÷98¬TB÷Italy¬~"
            + "RST÷r1¬RAN÷World ranking¬~";

    @Test
    public void feedGivesLeaguesWithStagesAndRankings() {
        final Set<String> myLeagues = new HashSet<>();
        myLeagues.add("tpl2");
        // The resolver reads the live set and is asked with the template id, so "tpl2" makes the
        // league with id "lg2" a top league.
        StandingsListParser parser = new StandingsListParser(new ModelFactoryImpl(), new TopLeagueResolver() {
            @Override
            public boolean isTopLeague(String leagueId) {
                return myLeagues.contains(leagueId);
            }
        });
        SimpleParser.parse(new ModelParsableWrapper(parser), FEED, null);
        StandingsListModel model = parser.getParsedModel();

        List<StandingModel> standings = model.getStandingModels();
        assertEquals(2, standings.size());
        StandingModel premier = standings.get(0);
        assertEquals("Premier League", premier.getLeagueName());
        assertEquals("tpl1", premier.getTemplateId());
        StandingLeagueModel league = premier.getLeague();
        assertEquals("lg1", league.getId());
        // The season id is read from TT as an int.
        assertEquals(2020, league.getSeasonId());
        assertEquals(1, league.getSport());
        assertEquals("England", premier.getCountry().getCountryName());
        assertEquals(198, premier.getCountry().getCountryId());
        assertEquals(1, premier.getCountry().getSportId());

        // every stage carries the league's template and points back to the same league
        assertEquals(2, premier.getStages().size());
        StandingStageModel main = premier.getStages().get(0);
        assertEquals("st1", main.getTableStageId());
        assertEquals("Main stage", main.getTableStageName());
        assertEquals("tpl1", main.getTemplateId());
        assertSame(league, main.getLeague());
        assertEquals("st2", premier.getStages().get(1).getTableStageId());
        // The two-part stage has a null name, not an empty string.
        assertNull(premier.getStages().get(1).getTableStageName());

        // top leagues are asked when read, so a change of my leagues shows at once
        assertFalse(league.isTopLeague());
        assertTrue(standings.get(1).getLeague().isTopLeague());
        assertTrue(standings.get(1).getStages().isEmpty());
        myLeagues.add("tpl1");
        assertTrue(league.isTopLeague());

        assertEquals(1, model.getRankingModels().size());
        RankingModel ranking = model.getRankingModels().get(0);
        assertEquals("r1", ranking.getId());
        assertEquals("World ranking", ranking.getLabel());
        assertEquals(1, ranking.getSportId());
    }
}
