/*
 * Keeps the sign of each feed type in a map and copies the map both when it is stored and when it
 * is returned.
 */
package eu.ralravik.javalib.net.updater.event.detail.feed;

import eu.ralravik.javalib.net.updater.FeedType;

import java.util.HashMap;
import java.util.Map;

public class FeedSignListImpl implements FeedSignList {

    private final Map<FeedType, FeedSign> feedSign;

    public FeedSignListImpl(Map<FeedType, FeedSign> feedSign) {
        // Copying here means later changes to the caller's map never reach this list; the FeedSign
        // objects themselves stay shared.
        this.feedSign = new HashMap<>(feedSign);
    }

    @Override
    public Map<FeedType, FeedSign> getFeedSigns() {
        return new HashMap<>(feedSign);
    }

    @Override
    public boolean allSignsValid() {
        throw new RuntimeException("Unimplemented!!!");
    }
}
