package eu.ralravik.javalib.view.event.detail.highlight;

import eu.ralravik.javalib.data.event.highlights.HighlightModel;

/**
 * Interface for converting HighlightModel into platform specific item.
 */
public interface HighlightListViewItemProvider<V> {
    /**
     * Convert HighlightModel into platform specific item.
     * @param highlightModel Highlight information
     * @return Platform specific item
     */
    V highlightRow(HighlightModel highlightModel);
}
