package eu.ralravik.sharedlib.scoreFormatter.cricket.result;

import eu.ralravik.sharedlib.scoreFormatter.cricket.model.TeamScore;

/**
 * A finished Test innings without overs: "350/7", "350/7d" when declared, and the runs alone when
 * all ten wickets fell, e.g. "287".
 */
public final class ShortScoreFormatter implements ScoreFormatter {

    @Override
    public ScoreHolder getFormatted(TeamScore score) {
        // The shared empty marker or any empty score gives two empty texts.
        if (score == TeamScore.EMPTY_TEAM_SCORE || score.isEmpty()) {
            return new ScoreHolder("", "");
        }
        String runsAndWickets = String.valueOf(score.getRuns());
        // All out at ten wickets shows the runs alone, e.g. 287.
        if (score.getWickets() != 10) {
            runsAndWickets += "/" + score.getWickets();
        }
        // Declared adds d after the wickets, e.g. 350/7d.
        if (score.hasIsDeclared()) {
            runsAndWickets += "d";
        }
        return new ScoreHolder(runsAndWickets, "");
    }
}
