package eu.ralravik.javalib.net.parser;

/**
 * Receives the parts of a feed from the feed parser, with the context object the parse runs on.
 */
public interface SimpleParsable {

    void startFeed(Object context);

    void endFeed(Object context);

    void startRow(Object context);

    void endRow(Object context);

    /**
     * Gives one ident and its value read from the feed, with the context in use.
     */
    void simpleParse(String ident, String value, Object context);

    /**
     * @return a new context that the rest of the feed is parsed on, null to go on with this one
     */
    Object switchContext(String ident, String value, Object context);
}
