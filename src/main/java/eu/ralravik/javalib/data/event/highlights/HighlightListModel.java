/*
 * Read access to a list of highlights and its enable interval in hours.
 */
package eu.ralravik.javalib.data.event.highlights;

import java.util.List;

public interface HighlightListModel {

    int getEnableIntervalHours();

    List<HighlightModel> getHighlights();

}
