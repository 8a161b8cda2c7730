package eu.ralravik.RalraVik_cz.view.event.detail.matchHistory;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryPointsView;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowModel;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;

/**
 * Binds one shared MatchHistoryPointsViewImpl to each row's holder in turn.
 */
public class MatchHistoryPointsHolderFiller<M extends NodeRowModel> implements ViewHolderFiller<MatchHistoryPointsViewHolder, M> {
    /**
     * Injected and shared, so every row this filler fills writes through one view object.
     */
    private final MatchHistoryPointsViewImpl matchHistoryPointsView;
    private final NodeViewFiller<MatchHistoryPointsView> matchHistoryPointsFiller;

    public MatchHistoryPointsHolderFiller(
            MatchHistoryPointsViewImpl matchHistoryPointsView,
            NodeViewFiller<MatchHistoryPointsView> matchHistoryPointsFiller
    ) {
        this.matchHistoryPointsView = matchHistoryPointsView;
        this.matchHistoryPointsFiller = matchHistoryPointsFiller;
    }

    @Override
    public void fillHolder(Context context, MatchHistoryPointsViewHolder holder, M model) {
        // The holder must be bound before the fill, because the view writes into it.
        matchHistoryPointsView.setViewHolder(holder);
        matchHistoryPointsFiller.fill(model.getNode(), matchHistoryPointsView);
        // Unbinding after each row keeps the shared view from retaining the last holder.
        matchHistoryPointsView.recycle();
    }
}
