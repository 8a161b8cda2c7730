/*
 * Builds cricket score text for a match: either the single live score of the detail view, or a
 * home and an away line for an event list. Match state comes from the injected MatchStatus, inning
 * data from ResultData, and the text itself from the FormatterResolver pair of the result's
 * cricket type. Both paths share getActualInning. It takes the inning from the match status and
 * otherwise falls back to the latest inning holding data, which decides which score counts as the
 * one being played.
 */
package eu.ralravik.sharedlib.scoreFormatter.cricket;

import eu.ralravik.sharedlib.scoreFormatter.cricket.model.Inning;
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.InningPart;
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.ResultData;
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.Team;
import eu.ralravik.sharedlib.scoreFormatter.cricket.model.TeamScore;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.CricketScore;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.CricketScoreImpl;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.ScoreHolder;
import eu.ralravik.sharedlib.scoreFormatter.cricket.result.resolver.FormatterResolver;
import eu.ralravik.sharedlib.scoreFormatter.result.EventListScoreImpl;
import eu.ralravik.sharedlib.scoreFormatter.result.EventScore;
import eu.ralravik.sharedlib.scoreFormatter.result.Span;

public final class FormatterImpl<T> implements Formatter<T> {

    final MatchStatus<T> matchStatusResolver;

    public FormatterImpl(MatchStatus<T> matchStatusResolver) {
        this.matchStatusResolver = matchStatusResolver;
    }

    @Override
    public CricketScore forDetail(T match, ResultData resultData) {
        // do not display any score when stage ended or is scheduled
        if (matchStatusResolver.isFinished(match) || matchStatusResolver.isScheduled(match)) {
            return CricketScore.EMPTY_CRICKET_SCORE;
        }

        // If no status names an inning and neither inning has data, the part is null; with
        // ResultDataImpl no inning is found for it, so the method returns the empty score below.
        InningPart inningPart = getActualInning(match, resultData);
        Inning inning = resultData.getInning(inningPart);

        if (inning == null || inning.getTeamOnBat() == null) {
            return CricketScore.EMPTY_CRICKET_SCORE;
        }

        TeamScore teamScore = inning.getTeam(inning.getTeamOnBat());
        if (!hasData(teamScore)) {
            return CricketScore.EMPTY_CRICKET_SCORE;
        }

        FormatterResolver formatterResolver = resultData.getType().getFormatterResolverForDetail();

        // Only the playing-inning format is used, because finished and scheduled matches have
        // already returned.
        ScoreHolder t = formatterResolver.forPlayingInning().getFormatted(teamScore);

        // denote that inning is live
        if (hasLiveMark(match)) {
            // Runs/wickets and overs/balls are wrapped in live spans separately, so each stays its
            // own field of the result.
            return new CricketScoreImpl(
                    Span.getFormatted(Span.SPAN_LIVE_START, Span.SPAN_LIVE_END, t.getRunsAndWickets()),
                    Span.getFormatted(Span.SPAN_LIVE_START, Span.SPAN_LIVE_END, t.getOversAndBalls())
            );
        } else {
            return new CricketScoreImpl(t.getRunsAndWickets(), t.getOversAndBalls());
        }

    }

    @Override
    public EventScore forEventList(T match, ResultData resultData) {

        // Unlike forDetail, a finished match still shows its scores here; only a scheduled one is
        // blank.
        if (matchStatusResolver.isScheduled(match)) {
            return EventScore.EMPTY_SCORE;
        }

        String home = getTeamScore(match, resultData, Team.HOME);
        String away = getTeamScore(match, resultData, Team.AWAY);

        return new EventListScoreImpl(home, away);
    }

    private String getTeamScore(T match, ResultData resultData, Team team) {
        String s1 = getScorePart(match, resultData, InningPart.FIRST, team);
        String s2 = getScorePart(match, resultData, InningPart.SECOND, team);
        // Second-inning text follows the first after " & ", e.g. s1 "A" and s2 "B" give "A & B";
        // an empty second part leaves s1 alone.
        return !s2.equals("") ? s1 + " & " + s2 : s1;
    }

    private String getScorePart(T match, ResultData resultData, InningPart inningPart, Team team) {
        Inning inning = resultData.getInning(inningPart);
        if (inning == null) {
            return "";
        }

        TeamScore teamScore = inning.getTeam(team);

        // do not display empty inning
        if (!hasData(teamScore)) {
            return "";
        }

        FormatterResolver formatterResolver = resultData.getType().getFormatterResolverForEventList();

        // display score for currently playing inning
        boolean isCurrentlyPlayingInning = team.equals(inning.getTeamOnBat()) && inningPart.equals(getActualInning(match, resultData));
        ScoreHolder scoreHolder;
        if (!matchStatusResolver.isFinished(match) && isCurrentlyPlayingInning) {
            scoreHolder = formatterResolver.forPlayingInning().getFormatted(teamScore);
        } else {
            // display empty string for inning without any score
            if (teamScore.isEmpty()) {
                scoreHolder = new ScoreHolder("", "");
            } else {
                // display finished inning format
                scoreHolder = formatterResolver.forFinishedInning().getFormatted(teamScore);
            }
        }

        String out = scoreHolder.getRunsAndWickets();

        // Overs are appended with a separating space only when the resolver produced them, so a
        // blank result stays blank.
        if (!scoreHolder.getOversAndBalls().equals("")) {
            out += " " + scoreHolder.getOversAndBalls();
        }

        // denote that inning is currently played
        if (hasLiveMark(match) && isCurrentlyPlayingInning) {
            out = Span.getFormatted(Span.SPAN_LIVE_START, Span.SPAN_LIVE_END, out);
        }

        return out;
    }

    /**
     * True while the status is first inning, second inning, live or paused; both views then wrap
     * text in live spans.
     */
    private boolean hasLiveMark(T match) {
        return matchStatusResolver.isFirstInning(match)
                || matchStatusResolver.isSecondInning(match)
                || matchStatusResolver.isLive(match)
                || matchStatusResolver.isPause(match);
    }

    @Override
    public InningPart getActualInning(T match, ResultData resultData) {
        return matchStatusResolver.isFirstInning(match) ? InningPart.FIRST
                : (matchStatusResolver.isSecondInning(match) ? InningPart.SECOND : findInningWithData(resultData));
    }

    private InningPart findInningWithData(ResultData resultData) {
        return hasData(resultData.getInning(InningPart.SECOND)) ? InningPart.SECOND : hasData(resultData.getInning(InningPart.FIRST)) ? InningPart.FIRST : null;
    }

    private boolean hasData(Inning inning) {
        // Sentinels are compared by reference, so only the shared EMPTY instances count as empty;
        // an inning has data when either team's score does.
        return inning != null && inning != Inning.EMPTY_INNING && (hasData(inning.getTeam(Team.HOME)) || hasData(inning.getTeam(Team.AWAY)));
    }

    private boolean hasData(TeamScore teamScore) {
        return teamScore != null && teamScore != TeamScore.EMPTY_TEAM_SCORE;
    }

}
