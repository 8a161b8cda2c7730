package eu.ralravik.sharedlib.scoreFormatter.cricket.result;

/**
 * The detail header's score of the batting team: runs and wickets, then overs and balls.
 */
public interface CricketScore {

    /**
     * Both parts empty: no score to show in the detail header.
     */
    CricketScore EMPTY_CRICKET_SCORE = new CricketScoreImpl("", "");

    String getFirstPart();

    String getSecondPart();
}
