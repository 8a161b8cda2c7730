/*
 * Creates empty highlight list and item models, returning the mutable types so callers can fill
 * them.
 */
package eu.ralravik.javalib.data.event.highlights.factory;

import eu.ralravik.javalib.data.event.highlights.HighlightListModelImpl;
import eu.ralravik.javalib.data.event.highlights.HighlightModelImpl;

public interface HighlightsFactory {
    HighlightListModelImpl highlightListModel();
    HighlightModelImpl highlightModel();
}
