package eu.ralravik.sharedlib.scoreFormatter.result;

/**
 * The score texts of an event's home and away side, as shown in the event list.
 */
public interface EventScore {

    /**
     * No score to show: both texts are empty.
     */
    EventScore EMPTY_SCORE = new EventListScoreImpl("", "");

    /**
     * In EMPTY_SCORE both texts are empty, not null.
     */
    String getHomeScore();

    String getAwayScore();
}
