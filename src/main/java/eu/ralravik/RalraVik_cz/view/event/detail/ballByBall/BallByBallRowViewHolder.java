package eu.ralravik.RalraVik_cz.view.event.detail.ballByBall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class BallByBallRowViewHolder {
    @BindView TextView overs;
    @BindView TextView runs;
    @BindView TextView score;
    @BindView TextView bowlerToBatsmanInfo;
    @BindView LinearLayout ballsLayout;

    List<TextView> listBalls;

    /**
     * The ball views are all children of ballsLayout, taken in layout order. Their count sets the
     * maximum number of balls a row can show.
     */
    public BallByBallRowViewHolder(View v) {
        ButterKnife.a(this, v);

        int count = ballsLayout.getChildCount();

        listBalls = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            listBalls.add((TextView) ballsLayout.getChildAt(i));
        }
    }
}
