/*
 * Turns the highlights held in a list model into view items through an injected row provider. It
 * also compares a caller-supplied clock value against a fixed cutoff to report whether highlights
 * are disabled.
 */
package eu.ralravik.javalib.data.event.highlights;

import eu.ralravik.javalib.view.event.detail.highlight.HighlightListViewItemProvider;

import java.util.ArrayList;
import java.util.List;

public class EventHighlightsProviderImpl<T> implements EventHighlightsProvider<T> {

    private final HighlightListViewItemProvider<T> highlightListViewItemProvider;
    private HighlightListModel highlightListModel;
    private long timeMillisForDisable;


    public EventHighlightsProviderImpl(
            HighlightListViewItemProvider<T> highlightListViewItemProvider, HighlightListModel highlightListModel,
            long timeMillisForDisable
    ) {
        this.highlightListViewItemProvider = highlightListViewItemProvider;
        this.highlightListModel = highlightListModel;
        this.timeMillisForDisable = timeMillisForDisable;
    }

    @Override
    public List<T> makeHighlightsList() {
        List<T> list = new ArrayList<>();
        // Builds a fresh list on each call, with one row per highlight in the model's list order;
        // an empty model gives an empty list.
        for (HighlightModel h : highlightListModel.getHighlights()) {
            list.add(highlightListViewItemProvider.highlightRow(h));
        }
        return list;
    }

    @Override
    public void clearHighlightsList() {
        // With HighlightListModelImpl the returned list is the backing list, so this empties the
        // model itself, and later makeHighlightsList calls return an empty list.
        highlightListModel.getHighlights().clear();
    }

    @Override
    public boolean isHighlihtsDisabled(long currentTimeMillis) {
        // Strictly greater, so highlights still count as enabled at exactly the cutoff: with a
        // cutoff of 1000 and a current time of 1000 the result is false.
        return currentTimeMillis > timeMillisForDisable;
    }


}
