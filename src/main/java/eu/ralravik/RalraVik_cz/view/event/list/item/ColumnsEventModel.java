/*
 * Mutable view model for a columns row. It holds the event and no-duel models plus a flag for
 * whether the row is first in the list, and it is reused between binds.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventModel;

public class ColumnsEventModel {

    protected EventModel model;
    protected NoDuelEventModel noDuelEventModel;
    private boolean isFirst;

    public void setModel(EventModel model) {
        this.model = model;
    }

    public void setNoDuelEventModel(NoDuelEventModel noDuelEventModel) {
        this.noDuelEventModel = noDuelEventModel;
    }

    public NoDuelEventModel getNoDuelEventModel() {
        return noDuelEventModel;
    }

    public void setIsFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    public boolean isFirst() {
        return isFirst;
    }

    /**
     * isFirst is not reset here; the next transform sets it again.
     */
    public void recycle() {
        model = null;
        noDuelEventModel = null;
    }

}
