/*
 * Assembles a cricket result from a type and up to two innings and passes them to a
 * ResultDataFactory.
 */
package eu.ralravik.sharedlib.scoreFormatter.cricket.model;

import eu.ralravik.sharedlib.scoreFormatter.cricket.CricketType;

import java.util.HashMap;
import java.util.Map;

public final class ResultDataBuilder {

    private final Map<InningPart, Inning> innings = new HashMap<>(2);
    private CricketType type;
    private final ResultDataFactory resultDataFactory;

    public ResultDataBuilder(ResultDataFactory resultDataFactory) {
        this.resultDataFactory = resultDataFactory;
    }

    public ResultDataBuilder setType(CricketType type) {
        this.type = type;
        return this;
    }

    public ResultDataBuilder setFirstInning(Inning inning) {
        innings.put(InningPart.FIRST, inning);
        return this;
    }

    public ResultDataBuilder setSecondInning(Inning inning) {
        innings.put(InningPart.SECOND, inning);
        return this;
    }

    public ResultData build() {
        // Checked first because FormatterImpl reaches the formatter resolvers through the type,
        // and there is no default.
        if(type == null) {
            throw new IllegalArgumentException("Type must be set");
        }
        // Unset innings become EMPTY_INNING rather than missing keys, so both inning parts always
        // map to an inning that hasData reports as empty.
        if(innings.get(InningPart.FIRST) == null) {
            setFirstInning(Inning.EMPTY_INNING);
        }
        if(innings.get(InningPart.SECOND) == null) {
            setSecondInning(Inning.EMPTY_INNING);
        }
        return resultDataFactory.make(type, innings);
    }
}
