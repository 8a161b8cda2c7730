/*
 * Lists the standings feed kinds, each with a string ident used for lookup and an optional URL
 * suffix. Only the table variants carry a suffix; all the others leave it null.
 */
package eu.ralravik.javalib.net.updater.standings;

import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public enum StandingFeeds implements FeedType, IdentAble<String> {
    LEAGUE_LIST("LEAGUE_LIST"),
    TABLE("TABLE", "1"),
    TABLE_HOME("TABLE_HOME","2"),
    TABLE_AWAY("TABLE_AWAY","3"),
    LIVE_TABLE("LIVE_TABLE"),
    TABLES_SIGNS("TABLE_SIGN"),
    DRAW("DRAW"),
    TOP_SCORERS("TOP_SCORERS"),
    TABLE_FORM("TABLE_FORM", "5");

    private final String ident;
    private final String urlSuffix;

    StandingFeeds(String ident, String urlSuffix) {
        this.ident = ident;
        this.urlSuffix = urlSuffix;
    }

    StandingFeeds(String ident) {
        this(ident, null);
    }

    @Override
    public String getIdent() {
        return ident;
    }

    public String getUrlSuffix() {
        return urlSuffix;
    }

    /**
     * Lookup goes by ident, not by constant name, so TABLES_SIGNS is found with "TABLE_SIGN".
     */
    public static StandingFeeds getByIdent(String value) {
        return keysByIdent.getKey(value);
    }

    /**
     * Built from values() when the class initialises; enum constants are created before other
     * static fields, so every constant is already present here.
     */
    private static ParsedKeyByIdent<String, StandingFeeds> keysByIdent = new ParsedKeyByIdent<>(StandingFeeds.values(), null);
}
