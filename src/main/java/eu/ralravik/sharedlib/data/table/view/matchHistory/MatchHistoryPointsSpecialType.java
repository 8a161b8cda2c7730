package eu.ralravik.sharedlib.data.table.view.matchHistory;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

/**
 * Marks after a point in the point-by-point history (the VALUE of a TEXT_SPEC node): darts 180 and
 * 140+ throws, tennis set, match and break points. An unknown value gives UNKNOWN.
 */
public enum MatchHistoryPointsSpecialType implements IdentAble<String> {
    DARTS_180("180"),
    DARTS_140("140"),
    TENNIS_SB("SB"),
    TENNIS_MB("MB"),
    TENNIS_BB("BB"),
    /**
     * Returned by getByIdent for any ident that no other constant has.
     */
    UNKNOWN("");

    private final String ident;

    /**
     * Built from values() after the constants are constructed, so every constant is in the lookup.
     */
    private static final ParsedKeyByIdent<String, MatchHistoryPointsSpecialType> keysByIdent = new ParsedKeyByIdent<>(values(), UNKNOWN);

    MatchHistoryPointsSpecialType(String ident) {
        this.ident = ident;
    }

    @Override
    public String getIdent() {
        return ident;
    }

    /**
     * Never returns null for an unknown ident; it falls back to UNKNOWN.
     */
    public static MatchHistoryPointsSpecialType getByIdent(String ident) {
        return keysByIdent.getKey(ident);
    }
}
