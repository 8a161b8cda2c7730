/*
 * Binds one score row of the match-history list by pointing a single shared score view at the
 * row's holder, letting the node filler write the row's node into it, then detaching the holder
 * again. Because that view keeps the holder as state, fillHolder must run set, fill and recycle in
 * that order.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.matchHistory;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryScoreView;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowModel;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;

public class MatchHistoryScoreHolderFiller<M extends NodeRowModel> implements ViewHolderFiller<MatchHistoryScoreViewHolder, M> {
    private final MatchHistoryScoreViewImpl matchHistoryScoreView;
    private final NodeViewFiller<MatchHistoryScoreView> matchHistoryScoreFiller;


    public MatchHistoryScoreHolderFiller(
            MatchHistoryScoreViewImpl matchHistoryScoreView,
            NodeViewFiller<MatchHistoryScoreView> matchHistoryScoreFiller
    ) {
        this.matchHistoryScoreView = matchHistoryScoreView;
        this.matchHistoryScoreFiller = matchHistoryScoreFiller;
    }


    @Override
    public void fillHolder(Context context, MatchHistoryScoreViewHolder holder, M model) {
        // Attaching first also reapplies colours, service icons and lost-service labels for this
        // holder; recycle afterwards drops the reference so no later call can write into this row
        // by mistake.
        matchHistoryScoreView.setViewHolder(holder);
        matchHistoryScoreFiller.fill(model.getNode(), matchHistoryScoreView);
        matchHistoryScoreView.recycle();
    }
}
