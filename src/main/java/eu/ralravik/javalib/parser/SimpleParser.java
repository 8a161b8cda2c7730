/*
 * Parses delimited feeds: each public parse overload wraps the feed as FeedData, either a String
 * split into rows or a chunk list read row by row, and hands it with a FeedPartPreParser to a new
 * FeedParser that drives the SimpleParsable. All public overloads hold one static lock, so parses
 * run one at a time across threads. Where a finalize Runnable is given, it runs after parsing
 * while the lock is still held.
 */
package eu.ralravik.javalib.parser;

import eu.ralravik.javalib.net.parser.SimpleParsable;
import eu.ralravik.javalib.parser.feed.DummyFeedPartPreParser;
import eu.ralravik.javalib.parser.feed.FeedParser;
import eu.ralravik.javalib.parser.feed.FeedPartPreParser;

import java.util.List;

public class SimpleParser {

    public static final String DELIMITER_ROW = "~";
    public static final String DELIMITER_CELL = "¬";
    public static final String DELIMITER_VALUE = "÷";

    public static final String SUBFEED_DELIMITER_ROW = "\u23be";
    public static final String SUBFEED_DELIMITER_CELL = "\u238d";
    public static final String SUBFEED_DELIMITER_VALUE = "⌄";

    /**
     * Shared by every overload, serialising all parses in the process.
     */
    private static final Object lock = new Object();

    /**
     * Calls the three-argument overload, which takes the same lock again; Java monitors are
     * reentrant, so this nested lock does not deadlock.
     */
    public static void parse(final SimpleParsable parsable, final String feed, final Object model,
                             final Runnable finalize) {
        synchronized (lock) {
            SimpleParser.parse(parsable, feed, model);
            finalize.run();
        }
    }

    public static void parse(final SimpleParsable parsable, final List<String> feed, final Object model,
                             final Runnable finalize,
                             final FeedPartPreParser feedPartPreParser) {
        synchronized (lock) {
            // The literal "~" equals DELIMITER_ROW; rows may cross chunk boundaries.
            SimpleParser.parse(parsable, new ChunksFeedData(feed, "~"), model, feedPartPreParser);
            finalize.run();
        }
    }

    public static void parse(final SimpleParsable parsable, final String feed, final Object model,
                             final Runnable finalize, FeedPartPreParser feedPartPreParser) {
        synchronized (lock) {
            // An empty feed gives zero rows, where split alone would yield one empty row.
            // String.split also drops trailing empty strings, e.g. "a~b~" gives ["a", "b"].
            SimpleParser.parse(parsable, new FeedDataImpl(feed.equals("") ? new String[0] : feed.split(DELIMITER_ROW)), model, feedPartPreParser);
            finalize.run();
        }

    }

    public static void parse(final SimpleParsable parsable, final String feed, final Object model) {
        synchronized (lock) {
            SimpleParser.parse(parsable, new FeedDataImpl(feed.equals("") ? new String[0] : feed.split(DELIMITER_ROW)), model, FEED_PART_PRE_PARSER);
        }
    }

    /**
     * A new FeedParser is made for each call, so no parser state carries over between feeds.
     */
    private static void parse(SimpleParsable parsable, FeedData feedData, Object model, FeedPartPreParser feedPartPreParser) {
        FeedParser parser = new FeedParser(feedPartPreParser);
        parser.parse(parsable, feedData, model);

    }

    public interface SimpleParsableEntity {
        void simpleParseEntityStartRow(Object entity);

        void simpleParseEntityEndRow(Object entity);

        void simpleParseEntity(String ident, String value, Object entity);
    }

    /**
     * The pre-parser used by the overload that takes none.
     */
    public static final FeedPartPreParser FEED_PART_PRE_PARSER = new DummyFeedPartPreParser();

}
