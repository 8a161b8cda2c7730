package eu.ralravik.javalib.net;

import eu.ralravik.javalib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Class instance that is processed by caches and has all data that may be usefull before response is given to the client.
 */
public class Response {
    /**
     * Feed is kept as chunks, so large bodies need not be joined until asked for.
     */
    private List<String> feed; // List of feed chunks
    public int resultCode;
    public boolean alterUrlUsed;
    public boolean wasNetworkErrorInForeground;
    public Request request;

    public String signHeader;

    public String getFeed() {
        // Calling this before any setFeed throws NullPointerException because feed is still null.
        int chunkCount = feed.size();
        // Zero and one chunk skip the join; one chunk returns the stored string as is.
        if (chunkCount == 0) {
            return "";
        } else if (chunkCount == 1) {
            return feed.get(0);
        } else {
            return StringUtils.join("", feed);
        }
    }

    public List<String> getFeedChunks() {
        // Returns a copy, so callers cannot change the stored chunks.
        return new ArrayList<>(feed);
    }

    public void setFeed(String feed) {
        this.feed = new ArrayList<>(1);
        this.feed.add(feed);
    }

    public void setFeed(List<String> feed) {
        // Stores the caller's list itself; later changes to it show up in the feed.
        this.feed = feed;
    }

}
