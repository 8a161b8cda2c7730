package eu.ralravik.sharedlib.scoreFormatter.cricket;

import eu.ralravik.sharedlib.scoreFormatter.cricket.model.InningBuilder;
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.InningFactoryImpl;
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.InningPart;
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.ResultData;
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.ResultDataBuilder;
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.ResultDataFactoryImpl;
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.Team;
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.TeamScore;
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.TeamScoreBuilder;
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.TeamScoreFactoryImpl;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.CricketScore;
import eu.ralravik.sharedlib.scoreFormatter.result.EventScore;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * Cricket scores as the event list and the detail header show them, built the way
 * CricketEventModelPostParser builds them.
 */
public class FormatterImplTest {

    /**
     * The match is just the name of its stage here.
     */
    private final Formatter<String> formatter = new FormatterImpl<>(new MatchStatus<String>() {
        // Only these six stage strings match a status; any other string matches none.
        @Override public boolean isLive(String stage) { return "live".equals(stage); }
        @Override public boolean isScheduled(String stage) { return "scheduled".equals(stage); }
        @Override public boolean isFinished(String stage) { return "finished".equals(stage); }
        @Override public boolean isPause(String stage) { return "pause".equals(stage); }
        @Override public boolean isFirstInning(String stage) { return "first".equals(stage); }
        @Override public boolean isSecondInning(String stage) { return "second".equals(stage); }
    });

    private static TeamScore score(int runs, int wickets, int overs, int balls, boolean declared) {
        return new TeamScoreBuilder(new TeamScoreFactoryImpl())
                .setRuns(runs).setWickets(wickets).setOvers(overs).setBalls(balls).setIsDeclared(declared)
                .build();
    }

    /**
     * A second innings is built only when one of its scores is given, and it reuses the first
     * innings' batting team. A missing team score is left unset.
     */
    private static ResultDataBuilder result(CricketType type, Team onBat, TeamScore home1, TeamScore away1, TeamScore home2, TeamScore away2) {
        ResultDataBuilder builder = new ResultDataBuilder(new ResultDataFactoryImpl()).setType(type);
        builder.setFirstInning(new InningBuilder(new InningFactoryImpl()).setHomeTeam(home1).setAwayTeam(away1).setTeamOnBat(onBat).build());
        if (home2 != null || away2 != null) {
            InningBuilder second = new InningBuilder(new InningFactoryImpl()).setTeamOnBat(onBat);
            if (home2 != null) {
                second.setHomeTeam(home2);
            }
            if (away2 != null) {
                second.setAwayTeam(away2);
            }
            builder.setSecondInning(second.build());
        }
        return builder;
    }

    @Test
    public void liveTestMatchShowsFinishedInningsShortAndTheBattingInningLive() {
        // In the expected values, home joins its innings with " & " and marks the declared one
        // with d. Only the batting innings gets <L> and its overs, where 30 overs and 2 balls read
        // 30.2. The detail shows that innings alone.
        ResultData data = result(CricketTypeImpl.getById(5149866), Team.HOME,
                score(350, 7, 100, 0, true), score(287, 10, 95, 3, false),
                score(120, 3, 30, 2, false), null).build();

        EventScore listScore = formatter.forEventList("second", data);
        assertEquals("350/7d & <L>120/3 (30.2)</L>", listScore.getHomeScore());
        assertEquals("287", listScore.getAwayScore());

        CricketScore detail = formatter.forDetail("second", data);
        assertEquals("<L>120/3</L>", detail.getFirstPart());
        assertEquals("<L>(30.2 ov)</L>", detail.getSecondPart());
        assertEquals(InningPart.SECOND, formatter.getActualInning("second", data));
    }

    @Test
    public void finishedOneDayMatchKeepsFullScoresInListAndNoneInDetail() {
        // Overs with 0 balls print without a fraction, as "(50)". 49 overs and 1 ball print as
        // "(49.1)".
        ResultData data = result(CricketTypeImpl.ODI, Team.AWAY,
                score(300, 6, 50, 0, false), score(280, 10, 49, 1, false), null, null).build();

        EventScore listScore = formatter.forEventList("finished", data);
        assertEquals("300/6 (50)", listScore.getHomeScore());
        assertEquals("280/10 (49.1)", listScore.getAwayScore());
        assertSame(CricketScore.EMPTY_CRICKET_SCORE, formatter.forDetail("finished", data));
        // No stage names an innings, so the latest innings with data is the actual one.
        assertEquals(InningPart.FIRST, formatter.getActualInning("finished", data));
    }

    @Test
    public void scheduledMatchOrMatchWithoutBattingTeamShowsNoScore() {
        // The null batting team together with an away score of EMPTY_TEAM_SCORE is what the pause
        // case below reads.
        ResultData noBat = result(CricketTypeImpl.T20, null,
                score(45, 1, 5, 0, false), TeamScore.EMPTY_TEAM_SCORE, null, null).build();

        assertSame(EventScore.EMPTY_SCORE, formatter.forEventList("scheduled", noBat));
        assertSame(CricketScore.EMPTY_CRICKET_SCORE, formatter.forDetail("scheduled", noBat));
        assertSame(CricketScore.EMPTY_CRICKET_SCORE, formatter.forDetail("live", noBat));
        // Without a batting team no innings is the playing one, so nothing gets the live mark;
        // the team that did not bat shows nothing.
        assertEquals("", formatter.forEventList("pause", noBat).getAwayScore());
        assertEquals("45/1 (5)", formatter.forEventList("pause", noBat).getHomeScore());
    }

    @Test(expected = IllegalArgumentException.class)
    public void resultWithoutCricketTypeIsRefused() {
        // build() refuses a null type; the exception is expected from there.
        result(null, Team.HOME, score(1, 0, 0, 1, false), null, null, null).build();
    }
}
