package eu.ralravik.RalraVik_cz.view.event.detail.table;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.data.table.view.header.HeaderView;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowModel;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;

/**
 * Binds the shared header view to each header row's holder in turn and fills it from the node.
 */
public class HeaderHolderFiller<M extends NodeRowModel> implements ViewHolderFiller<HeaderViewHolder, M> {
    private final HeaderViewImpl headerView;
    private final NodeViewFiller<HeaderView> headerFiller;

    public HeaderHolderFiller(HeaderViewImpl headerView, NodeViewFiller<HeaderView> headerFiller) {
        this.headerView = headerView;
        this.headerFiller = headerFiller;
    }

    @Override
    public void fillHolder(Context context, HeaderViewHolder holder, M model) {
        // Bind before the fill: HeaderViewImpl writes through the holder and fails on null.
        headerView.setViewHolder(holder);
        headerFiller.fill(model.getNode(), headerView);
        // Unbinding afterwards keeps the shared view from retaining the last holder.
        headerView.recycle();
    }
}
