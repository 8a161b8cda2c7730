package eu.ralravik.javalib.data.event.formatter;

import eu.ralravik.sharedlib.data.participant.ParticipantType;
import eu.ralravik.sharedlib.scoreFormatter.result.EventScore;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Scores shown in the event list for sports with their own result format.
 */
public class EventResultsFormatterTest {

    @Test
    public void aussieRulesScoreShowsGoalsBehindsAndTotal() {
        EventScore score = new AussieRulesEventResultsFormatter().format(new AussieRulesEventResultModel() {
            // Fields are dot-separated and the last one is the total. An empty first field is left
            // out, and an empty third field shows as 0.
            @Override public String getHomeResult() { return ".12.8.80"; }
            @Override public String getAwayResult() { return "1.10..75"; }
        });

        assertEquals("12.8 (80)", score.getHomeScore());
        assertEquals("1.10.0 (75)", score.getAwayScore());
    }

    private static class Golf implements GolfEventResultsModel {
        boolean live;
        boolean finishedWithoutResult;
        boolean national;
        String awayFinal = "280";

        @Override public boolean isLive() { return live; }
        @Override public boolean hasFinalResult() { return true; }
        @Override public boolean isFinishedWithoutResult() { return finishedWithoutResult; }
        @Override public boolean isNationalEvent() { return national; }
        @Override public String getAwayResultFinal() { return awayFinal; }
        @Override public String getHomeResultFinal() { return "-8"; }
        @Override public String getHomeResult() { return "-5"; }
        @Override public String getAwayResult() { return "12"; }
    }

    @Test
    public void golfShowsTheLiveScoreOrTheFinalScoreWithStrokes() {
        GolfEventResultsFormatter formatter = new GolfEventResultsFormatter();
        // The flags below accumulate, so each assertion depends on the settings before it.
        Golf golf = new Golf();

        // The final home score gets the away final strokes in brackets. The away score is null
        // unless live.
        assertEquals("-8 (280)", formatter.format(golf).getHomeScore());
        assertNull(formatter.format(golf).getAwayScore());
        // Empty strokes drop the bracket.
        golf.awayFinal = "";
        assertEquals("-8", formatter.format(golf).getHomeScore());
        // A national event shows no home score.
        golf.national = true;
        assertNull(formatter.format(golf).getHomeScore());
        // Finished without result shows "-", even for a national event.
        golf.finishedWithoutResult = true;
        assertEquals("-", formatter.format(golf).getHomeScore());
        // Live switches to the live results, "12" for away.
        golf.live = true;
        assertEquals("12", formatter.format(golf).getAwayScore());
    }

    private static class Fight implements FightEventResultModel {
        ParticipantType winner = ParticipantType.AWAY;
        String result = "92";
        int round = 3;
        boolean draw;
        boolean scheduled;

        @Override public String getAwayName() { return "Smith"; }
        @Override public int getFinishedInRound() { return round; }
        @Override public String getHomeName() { return "Jones"; }
        @Override public String getResult() { return result; }
        @Override public String getTransDraw() { return "Draw"; }
        @Override public String getTransFinalResultRound() { return "Round %d"; }
        @Override public String getTransResultTypeKO() { return "KO"; }
        @Override public String getTransResultTypePoints() { return "Points"; }
        @Override public String getTransResultTypeSubmission() { return "Submission"; }
        @Override public String getTransResultTypeTKO() { return "TKO"; }
        @Override public String getTransWinner() { return "Winner"; }
        @Override public ParticipantType getWinner() { return winner; }
        @Override public boolean isResultDraw() { return draw; }
        @Override public boolean isScheduled() { return scheduled; }
        @Override public boolean showWinnerLabel() { return true; }
        @Override public boolean showWinnerName() { return true; }
    }

    @Test
    public void fightShowsWinnerWayAndRound() {
        FightEventResultsFormatter formatter = new FightEventResultsFormatter();
        Fight fight = new Fight();

        // The winner line comes first, then the result type with the round put into "Round %d".
        assertEquals("Winner:Smith\nTKO - Round 3", formatter.format(fight));
        // getFinalScore gives the same text without the winner line.
        assertEquals("TKO - Round 3", formatter.getFinalScore(fight));
        fight.result = "93";
        // Round 0 leaves out the round part.
        fight.round = 0;
        assertEquals("Winner:Smith\nPoints", formatter.format(fight));
        fight.winner = ParticipantType.UNKNOWN;
        // A draw with no winner shows only the draw label.
        fight.draw = true;
        assertEquals("Draw", formatter.format(fight));
        fight.scheduled = true;
        // A scheduled fight shows an empty string, even when the draw flag is set.
        assertEquals("", formatter.format(fight));
    }
}
