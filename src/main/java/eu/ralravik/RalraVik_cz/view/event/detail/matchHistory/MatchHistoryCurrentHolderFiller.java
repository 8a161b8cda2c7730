package eu.ralravik.RalraVik_cz.view.event.detail.matchHistory;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryCurrentView;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowModel;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;

/**
 * Binds one shared MatchHistoryCurrentViewImpl to each row's holder in turn.
 */
public class MatchHistoryCurrentHolderFiller<M extends NodeRowModel> implements ViewHolderFiller<MatchHistoryCurrentViewHolder, M> {
    /**
     * Injected and shared, so every row this filler fills writes through one view object.
     */
    private final MatchHistoryCurrentViewImpl matchHistoryCurrentView;
    private final NodeViewFiller<MatchHistoryCurrentView> matchHistoryCurrentFiller;

    public MatchHistoryCurrentHolderFiller(
            MatchHistoryCurrentViewImpl matchHistoryCurrentView,
            NodeViewFiller<MatchHistoryCurrentView> matchHistoryCurrentFiller
    ) {
        this.matchHistoryCurrentView = matchHistoryCurrentView;
        this.matchHistoryCurrentFiller = matchHistoryCurrentFiller;
    }

    @Override
    public void fillHolder(Context context, MatchHistoryCurrentViewHolder holder, M model) {
        // Bind, fill and recycle must stay in this order; filling before binding writes to no
        // holder.
        matchHistoryCurrentView.setViewHolder(holder);
        matchHistoryCurrentFiller.fill(model.getNode(), matchHistoryCurrentView);
        // Recycling drops the holder so the shared view does not keep the last row.
        matchHistoryCurrentView.recycle();
    }
}
