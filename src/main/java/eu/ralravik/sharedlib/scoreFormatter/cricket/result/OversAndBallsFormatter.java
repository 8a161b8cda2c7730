package eu.ralravik.sharedlib.scoreFormatter.cricket.result;

public interface OversAndBallsFormatter {
    /**
     * Overs and balls arrive as separate counts from TeamScore.
     */
    String getFormatted(int overs, int balls);
}
