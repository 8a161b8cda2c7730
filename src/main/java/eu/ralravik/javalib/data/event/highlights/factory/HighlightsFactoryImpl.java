/*
 * Returns a new empty instance on every call, so no two callers share a model.
 */
package eu.ralravik.javalib.data.event.highlights.factory;

import eu.ralravik.javalib.data.event.highlights.HighlightListModelImpl;
import eu.ralravik.javalib.data.event.highlights.HighlightModelImpl;

public class HighlightsFactoryImpl implements HighlightsFactory {
    @Override
    public HighlightListModelImpl highlightListModel() {
        // The list model starts with no highlights and an interval of 0.
        return new HighlightListModelImpl();
    }

    @Override
    public HighlightModelImpl highlightModel() {
        return new HighlightModelImpl();
    }
}
