/*
 * Base for row views that hold one view holder at a time; recycle drops it, so getViewHolder
 * returns null until the next setViewHolder.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.nodeRows;

public abstract class RowDefaultViewImpl<H> {

    private H viewHolder;

    public void setViewHolder(H viewHolder) {
        this.viewHolder = viewHolder;
    }

    public H getViewHolder() {
        return viewHolder;
    }

    public void recycle() {
        viewHolder = null;
    }

}
