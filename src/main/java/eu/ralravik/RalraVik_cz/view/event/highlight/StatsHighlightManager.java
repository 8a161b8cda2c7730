package eu.ralravik.RalraVik_cz.view.event.highlight;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.sharedlib.data.statsResults.OnChangeListener;

/**
 * Highlights an event's changed statistics: the listener is bound to the event until recycle().
 */
public interface StatsHighlightManager {
    /**
     * Ends the binding that onChangeListener made between its listener and the event.
     */
    OnChangeListener onChangeListener(EventModel eventModel);

    void recycle();
}
