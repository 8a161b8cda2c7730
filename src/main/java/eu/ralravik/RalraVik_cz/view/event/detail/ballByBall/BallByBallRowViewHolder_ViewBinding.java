package eu.ralravik.RalraVik_cz.view.event.detail.ballByBall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;

import eu.ralravik.RalraVik_cz.R;

public class BallByBallRowViewHolder_ViewBinding implements Unbinder {
    private BallByBallRowViewHolder target;

    public BallByBallRowViewHolder_ViewBinding(BallByBallRowViewHolder target, View source) {
        this.target = target;

        target.overs = a_2.b(source, R.id.overs, "field 'overs'", TextView.class);
        target.runs = a_2.b(source, R.id.runs, "field 'runs'", TextView.class);
        target.score = a_2.b(source, R.id.score, "field 'score'", TextView.class);
        target.bowlerToBatsmanInfo = a_2.b(source, R.id.bowlerToBatsmanInfo, "field 'bowlerToBatsmanInfo'", TextView.class);
        target.ballsLayout = a_2.b(source, R.id.balls, "field 'ballsLayout'", LinearLayout.class);
    }

    /**
     * Unbinding is allowed only once, and a second call throws. Clearing the fields drops the
     * holder's references to the views.
     */
    public void unbind() {
        BallByBallRowViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.overs = null;
        target.runs = null;
        target.score = null;
        target.bowlerToBatsmanInfo = null;
        target.ballsLayout = null;
    }
}
