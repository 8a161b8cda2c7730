package eu.ralravik.javalib.parser.feed;

/**
 * Leaves every feed part as it is.
 */
public class DummyFeedPartPreParser implements FeedPartPreParser {

    /**
     * Keeps every cell as it is; a null value still drops the cell.
     */
    @Override
    public String preParse(String key, String value, Object context) {
        return value;
    }

    @Override
    public String preParseFeedPart(String feedPart) {
        return feedPart;
    }
}
