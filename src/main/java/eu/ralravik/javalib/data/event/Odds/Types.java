package eu.ralravik.javalib.data.event.Odds;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The order of each constant's outcomes fixes the array positions used by OddsModelImpl.
 */
public enum Types implements Type {
    /**
     * 1/X/2 (home/draw/away) Bookmaker type
     */
    BT_1x2(Outcome.O_1, Outcome.O_X, Outcome.O_2),
    /**
     * 1/2 only (home/away) Bookmaker type
     */
    BT_12(Outcome.O_1, Outcome.O_2),
    /**
     * Winner Bookmaker type
     */
    BT_TW(Outcome.WINNER),
    /**
     * Winner + Player on top 5/10/20 Bookmaker type
     */
    BT_TWP(Outcome.WINNER, Outcome.TOP_5, Outcome.TOP_10, Outcome.TOP_20),
    /**
     * Race variant that uses top 3 and top 6 instead of top 5 and top 20.
     */
    BT_TWP_RACE(Outcome.WINNER, Outcome.TOP_3, Outcome.TOP_6, Outcome.TOP_10),
    /**
     * "Each way" Bookmaker type
     */
    BT_WEW(Outcome.EACH_WAY),
    /**
     * Type not in the list of known types; has no outcomes.
     */
    UNKNOWN;

    List<Outcome> outcomes;

    Types(Outcome... outcomes) {
        // The list is read-only, so callers cannot change a type's outcomes.
        this.outcomes = Collections.unmodifiableList(Arrays.asList(outcomes));
    }

    @Override
    public List<Outcome> outcomeTypes() {
        return outcomes;
    }

    @Override
    public Types type() {
        return this;
    }

    /**
     * Returns -1 for an outcome the type lacks; for UNKNOWN it always returns -1.
     */
    @Override
    public int outcomeIndex(Outcome outcome) {
        return outcomes.indexOf(outcome);
    }

}
