package eu.ralravik.RalraVik_cz.view.event.detail.table;

import eu.ralravik.sharedlib.data.table.view.header.HeaderView;

/**
 * Header row view shared by all header rows; fill calls work between setViewHolder and recycle.
 */
public class HeaderViewImpl implements HeaderView {
    private HeaderViewHolder viewHolder;

    @Override
    public void fillHeaderName(String name) {
        // Outside that window viewHolder is null and this throws NullPointerException.
        viewHolder.headerName.setText(name);
    }

    public void setViewHolder(HeaderViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    public void recycle() {
        viewHolder = null;
    }
}
