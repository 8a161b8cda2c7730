package eu.ralravik.javalib.net.updater.event.detail.feed;

/**
 * Compare content signs and signs from signs feed.
 */
public class FeedSignImpl implements FeedSign {

    private final String contentSign;
    private final String signFromSignsFeed;

    public FeedSignImpl(String signFromSignsFeed, String contentSign) {
        this.contentSign = contentSign;
        this.signFromSignsFeed = signFromSignsFeed;
    }

    /**
     * @return true when content has the correct sign for current eventId and feed type
     */
    public boolean isValid() {
        // Valid when both signs are equal and non-null, or when the content sign is empty and the
        // signs feed reported no sign. A null content sign is never valid.
        return contentSign!= null && contentSign.equals(signFromSignsFeed) || "".equals(contentSign) && signFromSignsFeed == null;
    }

    /**
     * MUST be false when different eventId is loaded
     * @return true when actual feed is loaded. False when no feed is loaded.
     */
    @Override
    public boolean isContentLoaded() {
        // Any non-null content sign counts as loaded, including the empty string.
        return contentSign != null;
    }

    @Override
    public String toString() {
        return "FeedSignImpl{" +
                "contentSign='" + contentSign + '\'' +
                ", signFromSignsFeed='" + signFromSignsFeed + '\'' +
                '}';
    }
}
