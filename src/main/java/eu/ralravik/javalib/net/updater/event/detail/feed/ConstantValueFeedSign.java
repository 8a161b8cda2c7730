/*
 * Holds a fixed validity flag and content-loaded flag, set at construction and returned unchanged,
 * so callers get a sign result without comparing any content sign against a signs feed.
 */
package eu.ralravik.javalib.net.updater.event.detail.feed;

/**
 * Implementation of {@link FeedSign}
 * that always returns configured value
 */
public class ConstantValueFeedSign implements FeedSign {

    private final boolean isValid;
    private final boolean isContentLoaded;

    public ConstantValueFeedSign(boolean isValid, boolean isContentLoaded) {
        this.isValid = isValid;
        this.isContentLoaded = isContentLoaded;
    }

    @Override
    public boolean isValid() {
        return isValid;
    }

    @Override
    public boolean isContentLoaded() {
        return isContentLoaded;
    }

    @Override
    public String toString() {
        return "ConstantValueFeedSign{" +
                "isValid=" + isValid +
                '}';
    }
}
