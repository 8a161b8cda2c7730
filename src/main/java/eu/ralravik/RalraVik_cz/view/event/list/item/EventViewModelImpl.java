/*
 * Settable implementation of EventViewModel that EventViewModelTransformer reuses for every
 * entity.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.utils.TabTypes;

public class EventViewModelImpl implements EventViewModel {

    private int day;
    private EventModel model;
    private TabTypes tab;

    public void setModel(EventModel model) {
        this.model = model;
    }

    @Override
    public EventModel getModel() {
        return model;
    }

    @Override
    public int getDay() {
        return day;
    }

    @Override
    public TabTypes getTab() {
        return tab;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setTab(TabTypes tab) {
        this.tab = tab;
    }

    /**
     * Clears all three fields, setting model and tab to null and day to 0, so a reused instance
     * keeps no reference to the last event.
     */
    public void recycle() {
        this.model = null;
        this.tab = null;
        this.day = 0;
    }
}
