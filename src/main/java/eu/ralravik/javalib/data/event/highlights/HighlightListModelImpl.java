/*
 * Mutable holder for highlights and an hour interval, filled through its setter and add method.
 */
package eu.ralravik.javalib.data.event.highlights;

import java.util.ArrayList;
import java.util.List;

public class HighlightListModelImpl implements HighlightListModel {


    private ArrayList<HighlightModel> listHighlights = new ArrayList<>();
    private int enableIntervalHours;



    @Override
    public int getEnableIntervalHours() {
        return this.enableIntervalHours;
    }

    @Override
    public List<HighlightModel> getHighlights() {
        // Returns the live backing list rather than a copy, so callers that clear it or add to it
        // change this model.
        return this.listHighlights;
    }

    public void setEnableIntervalHours(int enableIntervalHours) {
        this.enableIntervalHours = enableIntervalHours;
    }

    public void addHighlight(HighlightModel highlight) {
        this.listHighlights.add(highlight);
    }
}
