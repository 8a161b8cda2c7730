package eu.ralravik.sharedlib.event.detail.tvBroadcast;

import java.util.List;

/**
 * The list items of the TV channels section.
 */
public interface TvBroadcastProvider<V> {
    /**
     * The items shown in the TV channels section.
     */
    List<V> makeList();
}
