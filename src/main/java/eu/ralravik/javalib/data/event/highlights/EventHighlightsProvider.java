/*
 * Contract for a time cutoff on highlights, for building view items from them, and for emptying
 * them.
 */
package eu.ralravik.javalib.data.event.highlights;

import java.util.List;

public interface EventHighlightsProvider<T> {

    boolean isHighlihtsDisabled(long currentTimeMillis);

    List<T> makeHighlightsList();

    void clearHighlightsList();
}
