package eu.ralravik.javalib.data.event.Odds;

/**
 * Outcome a bookmaker gives odds for.
 */
public enum Outcome {
    O_1,
    O_X,
    O_2,
    WINNER,
    TOP_3,
    TOP_5,
    TOP_6,
    TOP_10,
    TOP_20,
    /**
     * The order here is not the order of odds; Type.outcomeTypes gives that order.
     */
    EACH_WAY
}
