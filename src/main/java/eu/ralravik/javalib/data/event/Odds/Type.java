package eu.ralravik.javalib.data.event.Odds;

import java.util.List;

/**
 * Betting type: which outcomes it offers, in the order their odds are kept.
 */
public interface Type {
    /**
     * The position of an outcome in this list is what outcomeIndex returns.
     */
    List<Outcome> outcomeTypes();

    Types type();

    /**
     * @return position of the outcome in {@link #outcomeTypes()}, -1 when the type lacks it
     */
    int outcomeIndex(Outcome outcome);
}
