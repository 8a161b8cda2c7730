/*
 * Splits a text feed into rows, cells and key/value pairs, and passes each pair to a
 * SimpleParsable between startFeed/startRow and endRow/endFeed callbacks. A FeedPartPreParser can
 * rewrite or drop each value, and can expand a cell that has no value delimiter into a nested
 * sub-feed, which is parsed with a second set of delimiters. When switchContext returns a non-null
 * object, row parsing stops and parse starts again on the same FeedData with that object as
 * context, so the remaining rows are read under it. The delimiters are mutable instance fields
 * that are swapped while a sub-feed is parsed and then restored.
 */
package eu.ralravik.javalib.parser.feed;

import eu.ralravik.javalib.log.TestFullFeedLog;
import eu.ralravik.javalib.net.parser.SimpleParsable;
import eu.ralravik.javalib.parser.FeedData;
import eu.ralravik.javalib.parser.FeedDataImpl;

public class FeedParser {
    private final FeedPartPreParser feedPartPreParser;
    private String delimiterCell;
    private String delimiterRow;
    private String delimiterValue;

    public FeedParser(FeedPartPreParser feedPartPreParser) {
        this.feedPartPreParser = feedPartPreParser;
        setupDelimiters();
    }

    private void setupDelimiters() {
        this.delimiterCell = "\u00AC";
        this.delimiterRow = "~";
        this.delimiterValue = "\u00F7";
    }

    private void setupSubFeedDelimiters() {
        this.delimiterCell = "\u238D";
        this.delimiterRow = "\u23BE";
        this.delimiterValue = "\u2304";
    }

    private static String removeSpecialChars(String s) {
        // Trims the row and strips a leading run of characters from U+FEFF to U+FFFF, such as a
        // byte-order mark, so that the first key is not glued to it.
        return s.trim().replaceAll("^[\uFEFF-\uffff]*", "");
    }

    /**
     * Each context gets its own startFeed/endFeed pair. For example, if a row's switchContext
     * returns X, then endFeed(ctx) runs and parse(X) carries on from the next unread row of the
     * same feedData.
     */
    public void parse(SimpleParsable parsable, FeedData feedData, Object context) {

        parsable.startFeed(context);

        Object parsedCreateData = parserRows(parsable, feedData, context, false, false);

        parsable.endFeed(context);
        if(parsedCreateData != null){
            parse(parsable, feedData, parsedCreateData);
        }
    }

    /**
     * Returns the first non-null context produced by switchContext or by a sub-feed, leaving the
     * unread rows in feedData. It returns null once the rows run out. parseSubFeed skips startRow
     * for the first row, and isSubParse keeps the last sub-feed row open for the outer loop to
     * end.
     */
    private Object parserRows(SimpleParsable parsable, FeedData feedData, Object context, boolean parseSubFeed, boolean isSubParse) {
        String row;
        int i = 0;
        String[] rowSplit;
        String[] split;
        Object parsedCreateData = null;
        boolean rowEnded;

        while (feedData.hasNext()) {
            rowEnded = true;
            // The first row of a sub-feed continues the row the outer loop already started, so it
            // gets no startRow of its own.
            if (!parseSubFeed || i != 0) {
                parsable.startRow(context);
            }
            row = feedData.row();
            // Only the first row of each FeedData is cleaned, because a leading mark can only sit
            // at the start of the feed.
            if (i == 0 && row != null) {
                row = removeSpecialChars(row);
                if (TestFullFeedLog.isEnabled()) {
                    TestFullFeedLog.addParsedFeedLog(row);
                }
            }
            i++;
            if (TestFullFeedLog.isEnabled()) {
                TestFullFeedLog.addParsedFeedRowLog(row);
            }
            rowSplit = row.split(delimiterCell);
            for (String aSplit : rowSplit) {
                // The limit -1 keeps trailing empty strings, so a cell like "KEY÷" splits into two
                // parts with an empty value rather than one part.
                split = aSplit.split(delimiterValue, -1);
                if (split.length == 2) {
                    String preParsedKey = feedPartPreParser.preParse(split[0], split[1], context);
                    // A null from preParse drops the pair entirely: it is not parsed and does not
                    // mark the row as having content.
                    if (preParsedKey != null) {
                        rowEnded = false;
                        // switchContext runs before simpleParse, and both receive the old context,
                        // so the pair that triggers a switch is still parsed in the current
                        // context.
                        parsedCreateData = parsable.switchContext(split[0], preParsedKey, context);
                        parsable.simpleParse(split[0], preParsedKey, context);
                        if (parsedCreateData != null) {
                            rowEnded = false;
                            break;
                        }
                    }
                } else if (split.length == 1 && !split[0].isEmpty()) {
                    String feedPartPreParsed = feedPartPreParser.preParseFeedPart(split[0]);
                    if (feedPartPreParsed != null && !split[0].equals(feedPartPreParsed)) {
                        // The sub-feed delimiters must be set before splitting, because both the
                        // split below and the recursive row parsing read the fields.
                        setupSubFeedDelimiters();
                        FeedData subFeedData = new FeedDataImpl(feedPartPreParsed.split(delimiterRow));
                        Object subCreateData = parserRows(parsable, subFeedData, context, true, true);
                        // Each context returned by the sub-feed becomes the context for the rest
                        // of the sub-feed rows, and startFeed/endFeed are not called for it.
                        while (subCreateData != null) {
                            parsedCreateData = subCreateData;
                            subCreateData = parserRows(parsable, subFeedData, parsedCreateData, false, true);
                        }
                        setupDelimiters();
                        rowEnded = false;
                        if (parsedCreateData != null) {
                            break;
                        }
                    }
                }
            }
            // For a sub-feed, endRow is skipped on its last row, because the outer row that
            // contains the sub-feed ends it.
            if (!rowEnded &&
                    (
                            (isSubParse && feedData.hasNext()) || !isSubParse
                    )
                    ) {
                parsable.endRow(context);
            }
            if (parsedCreateData != null) {
                return parsedCreateData;
            }
        }

        return parsedCreateData;
    }
}
