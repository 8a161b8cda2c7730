package eu.ralravik.RalraVik_cz.view.event.detail.nodeRows;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowModel;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;

/**
 * Points the shared row view at the holder, fills it from the row's node and detaches it again,
 * so one row view serves every row of its type. V is the view interface the node filler writes
 * to, which the row view implements.
 */
public class RowDefaultFiller<H, V, M extends NodeRowModel> implements ViewHolderFiller<H, M> {

    private final RowDefaultViewImpl<H> rowView;
    private final NodeViewFiller<V> nodeViewFiller;

    public RowDefaultFiller(RowDefaultViewImpl<H> rowView, NodeViewFiller<V> nodeViewFiller) {
        this.rowView = rowView;
        this.nodeViewFiller = nodeViewFiller;
    }

    @Override
    public void fillHolder(Context context, H holder, M model) {
        rowView.setViewHolder(holder);
        //noinspection unchecked
        nodeViewFiller.fill(model.getNode(), (V) rowView);
        // Detach after each fill so the next row starts from its own holder.
        rowView.recycle();
    }
}
