package eu.ralravik.RalraVik_cz.view.event.detail.ballByBall;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.event.detail.ballByBall.BallByBallModel;
import eu.ralravik.sharedlib.event.detail.ballByBall.view.BallByBallRowFiller;

/**
 * One row view and one filler serve all rows, so fills must run one at a time.
 */
public class BallByBallRowHolderFiller implements ViewHolderFiller<BallByBallRowViewHolder, BallByBallModel> {

    private final BallByBallRowFiller ballByBallRowFiller = new BallByBallRowFiller();
    private final BallByBallRowViewImpl ballByBallRowView = new BallByBallRowViewImpl();

    /**
     * One row view is shared across all holders: it is pointed at the holder, filled, and
     * detached again.
     */
    @Override
    public void fillHolder(Context context, BallByBallRowViewHolder holder, BallByBallModel model) {
        ballByBallRowView.setViewHolder(holder);

        ballByBallRowFiller.fill(model, ballByBallRowView);

        // Detaching after the fill keeps the shared view from holding on to this holder.
        ballByBallRowView.recycle();
    }
}
