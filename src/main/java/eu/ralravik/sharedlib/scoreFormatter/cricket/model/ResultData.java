package eu.ralravik.sharedlib.scoreFormatter.cricket.model;

import eu.ralravik.sharedlib.scoreFormatter.cricket.CricketType;

/**
 * A cricket match's type and both innings.
 */
public interface ResultData {
    CricketType getType();

    /**
     * Inning.EMPTY_INNING marks an innings that has no data.
     */
    Inning getInning(InningPart part);
}
