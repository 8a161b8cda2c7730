/*
 * Holds the three TextViews of a ball row in live comments, for the over, the ball and the
 * comment, bound from the view by ButterKnife.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.liveComments;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class LiveCommentsBallHolder {

    @BindView(R.id.overBall)
    TextView textOverBall;
    @BindView(R.id.ball)
    TextView textBall;
    @BindView(R.id.comment)
    TextView textComment;

    public LiveCommentsBallHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
