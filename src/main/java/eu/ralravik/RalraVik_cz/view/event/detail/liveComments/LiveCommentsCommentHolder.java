package eu.ralravik.RalraVik_cz.view.event.detail.liveComments;

import android.support.v4.content.b_2;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;

public class LiveCommentsCommentHolder {

    @BindView
    TextView textComment;

    /**
     * Text colour is set once when the holder is created, not on each fill.
     */
    public LiveCommentsCommentHolder(View view) {
        ButterKnife.a(this, view);
        textComment.setTextColor(b_2.c(view.getContext(), R.color.fcl_black_like));
    }

}
