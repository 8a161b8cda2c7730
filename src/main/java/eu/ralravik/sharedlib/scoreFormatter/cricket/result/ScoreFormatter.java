package eu.ralravik.sharedlib.scoreFormatter.cricket.result;

import eu.ralravik.sharedlib.scoreFormatter.cricket.model.TeamScore;

public interface ScoreFormatter {
    /**
     * ShortScoreFormatter returns two empty texts for an empty score.
     */
    ScoreHolder getFormatted(TeamScore score);
}
