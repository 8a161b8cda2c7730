/*
 * Holds the views of one ball-by-ball row. It binds four text fields and the balls container by
 * id, then collects the container's children as ball slots.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.ballByBall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import eu.ralravik.RalraVik_cz.R;

public class BallByBallRowViewHolder {
    @BindView(R.id.overs) TextView overs;
    @BindView(R.id.runs) TextView runs;
    @BindView(R.id.score) TextView score;
    @BindView(R.id.bowlerToBatsmanInfo) TextView bowlerToBatsmanInfo;
    @BindView(R.id.balls) LinearLayout ballsLayout;

    List<TextView> listBalls;

    public BallByBallRowViewHolder(View v) {
        ButterKnife.bind(this, v);

        int count = ballsLayout.getChildCount();

        // Slot order follows child order, so index 0 is the first child. Every child must be a
        // TextView or the cast throws ClassCastException, and the slot count is fixed here.
        listBalls = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            listBalls.add((TextView) ballsLayout.getChildAt(i));
        }
    }
}
