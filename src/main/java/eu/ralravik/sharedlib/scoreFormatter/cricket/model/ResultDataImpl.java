/*
 * Immutable holder of a cricket type and its innings keyed by part.
 */
package eu.ralravik.sharedlib.scoreFormatter.cricket.model;

import eu.ralravik.sharedlib.scoreFormatter.cricket.CricketType;

import java.util.HashMap;
import java.util.Map;

public final class ResultDataImpl implements ResultData {

    private final CricketType type;

    private final Map<InningPart, Inning> innings;

    public ResultDataImpl(CricketType type, Map<InningPart, Inning> innings) {
        this.type = type;

        // copy innings
        this.innings = new HashMap<>(innings);
    }

    @Override
    public CricketType getType() {
        return type;
    }

    @Override
    public Inning getInning(InningPart part) {
        // Null for any part without an entry.
        return innings.get(part);
    }
}
