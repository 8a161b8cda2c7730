package eu.ralravik.javalib.data.ranking;

import eu.ralravik.javalib.data.ranking.factory.ModelFactoryImpl;
import eu.ralravik.javalib.parser.ModelParsableWrapper;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.javalib.parser.ranking.RankingParser;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The ranking page: the ranking feed gives named rankings of rows, a row of a doubles ranking
 * holding both players; only a single player's row opens a participant page.
 */
public class RankingListTest {

    /**
     * RRT names the list, each RRN starts a ranking and each RRR a row; within a row each RPI
     * starts a participant, so the doubles row holds two players. The player rows carry RPT 2,
     * read as PLAYER; the team row carries 1.
     */
    private static final String FEED = "RRT÷Tennis rankings¬~"
            + "RRN÷Singles¬RRC÷1600000000¬RRB÷Points¬~"
            + "RRR÷1.¬RPI÷p1¬RRP÷Player One¬RRI÷81¬RPT÷2¬RRL÷12030¬~"
            + "RRR÷2.¬RPI÷t1¬RRP÷Team One¬RRI÷44¬RPT÷1¬RRL÷9000¬~"
            + "RRN÷Doubles¬RRC÷1600000000¬RRB÷Points¬~"
            + "RRR÷1.¬RPI÷p2¬RRP÷Player Two¬RPT÷2¬RPI÷p3¬RRP÷Player Three¬RPT÷2¬RRL÷8000¬~";

    @Test
    public void feedGivesRankingsAndOnlySinglePlayerRowsOpenAPage() {
        RankingParser parser = new RankingParser(new ModelFactoryImpl());
        SimpleParser.parse(new ModelParsableWrapper(parser), FEED, null);
        RankingList list = parser.getParsedModel();

        assertEquals("Tennis rankings", list.getName());
        assertEquals(2, list.getRankings().size());
        Ranking singles = list.getRankings().get(0);
        assertEquals("Singles", singles.getName());
        // RRC is read as an int date, here 1600000000.
        assertEquals(1600000000, singles.getDate());
        assertEquals("Points", singles.getResultLabel());
        List<RankingRow> rows = singles.getRankigRows();
        assertEquals(2, rows.size());
        RankingRow first = rows.get(0);
        assertEquals("1.", first.getRank());
        assertEquals("12030", first.getResult());
        Participant player = first.getParticipants().get(0);
        assertEquals("p1", player.getId());
        assertEquals("Player One", player.getName());
        assertEquals(81, player.getFlagId());
        assertEquals(ParticipantType.PLAYER, player.getType());

        RankingRow pair = list.getRankings().get(1).getRankigRows().get(0);
        assertEquals(2, pair.getParticipants().size());
        assertEquals("p3", pair.getParticipants().get(1).getId());

        // Only a row with a single player opens a page: the team row and the doubles pair are
        // refused, and a resolver built with false refuses even the player row.
        ParticipantPageEnableResolver enabled = new ParticipantPageEnableResolverImpl(true);
        assertTrue(enabled.isEnabledFor(first));
        assertFalse(enabled.isEnabledFor(rows.get(1)));
        assertFalse(enabled.isEnabledFor(pair));
        assertFalse(new ParticipantPageEnableResolverImpl(false).isEnabledFor(first));
    }
}
