package eu.ralravik.javalib.data.event.Odds;

/**
 * Odds of an event for every outcome of its betting type.
 */
public interface OddsModel {
    Type type();

    double value(Outcome outcome);

    /**
     * Tells whether odds are given for this outcome at all.
     */
    boolean isAvailable(Outcome outcome);

    Change change(Outcome outcome);

    Outcome winner();

    boolean showWinnerOdd();
}
