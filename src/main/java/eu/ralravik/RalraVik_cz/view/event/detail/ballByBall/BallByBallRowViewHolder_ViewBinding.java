/*
 * Assigns and clears the ball-by-ball row holder's view fields by id. The constructor looks up
 * each view in the source view, and unbind nulls those fields and may be called only once.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.ballByBall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ralravik.RalraVik_cz.R;

public class BallByBallRowViewHolder_ViewBinding implements Unbinder {
    private BallByBallRowViewHolder target;

    public BallByBallRowViewHolder_ViewBinding(BallByBallRowViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.overs = Utils.findRequiredViewAsType(source, R.id.overs, "field 'overs'", TextView.class);
        target.runs = Utils.findRequiredViewAsType(source, R.id.runs, "field 'runs'", TextView.class);
        target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
        target.bowlerToBatsmanInfo = Utils.findRequiredViewAsType(source, R.id.bowlerToBatsmanInfo, "field 'bowlerToBatsmanInfo'", TextView.class);
        target.ballsLayout = Utils.findRequiredViewAsType(source, R.id.balls, "field 'ballsLayout'", LinearLayout.class);
    }

    public void unbind() {
        BallByBallRowViewHolder target = this.target;
        // A second unbind finds target already null and throws, since this.target is cleared
        // before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.overs = null;
        target.runs = null;
        target.score = null;
        target.bowlerToBatsmanInfo = null;
        target.ballsLayout = null;
    }
}
