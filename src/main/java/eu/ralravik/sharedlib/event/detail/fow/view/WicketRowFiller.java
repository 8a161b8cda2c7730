package eu.ralravik.sharedlib.event.detail.fow.view;

import eu.ralravik.sharedlib.ViewFiller;
import eu.ralravik.sharedlib.event.detail.fow.WicketModel;

/**
 * Shows a fall of wicket: the score (runs-wickets) at the ball (overs.balls) and the batsman out.
 */
public class WicketRowFiller implements ViewFiller<WicketModel, WicketRowView> {
    @Override
    public void fill(WicketModel model, WicketRowView view) {
        // The score becomes runs-and-wickets and balls-and-overs becomes overs-and-balls. The
        // names differ, but the values pass unchanged.
        view.fillRunsAndWickets(model.getScore());
        view.fillOversAndBalls(model.getBallsAndOvers());
        view.fillFlag(model.getBatsmanCountryId());
        view.fillBatsmanName(model.getBatsmanName());
        view.fillStatus(model.getStatus());
    }
}
