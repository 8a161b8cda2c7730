package eu.ralravik.RalraVik_cz.view.event.detail.liveComments;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Views of one ball row: over and ball label, ball badge and comment.
 */
public class LiveCommentsBallHolder {

    @BindView
    TextView textOverBall;
    @BindView
    TextView textBall;
    @BindView
    TextView textComment;

    public LiveCommentsBallHolder(View view) {
        ButterKnife.a(this, view);
    }

}
