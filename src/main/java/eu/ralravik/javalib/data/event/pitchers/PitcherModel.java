package eu.ralravik.javalib.data.event.pitchers;

/**
 * A pitcher with his season record, as given by the feed.
 */
public interface PitcherModel {
    String getName();

    /**
     * Wins and losses are kept as the feed's strings, not as numbers.
     */
    String getWins();

    String getLosses();
}
