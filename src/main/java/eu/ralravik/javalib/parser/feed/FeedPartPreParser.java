package eu.ralravik.javalib.parser.feed;

/**
 * Rewrites feed parts before they are parsed.
 */
public interface FeedPartPreParser {

    /**
     * @return the value to parse for the key, null to drop the cell
     */
    String preParse(String key, String value, Object context);

    /**
     * @param feedPart a cell without a key
     * @return a sub-feed to parse in place of the cell, or the part itself if it is none
     */
    String preParseFeedPart(String feedPart);
}
