package eu.ralravik.javalib.data.event.Odds;

/**
 * The odds of one outcome.
 */
public interface OutcomeData {
    /**
     * False when no odds are offered for this outcome.
     */
    boolean available();

    double value();

    Change change();
}
