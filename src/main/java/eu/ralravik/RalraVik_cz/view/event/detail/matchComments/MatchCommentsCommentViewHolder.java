/*
 * Holds the TextView of one match comment row, bound by ButterKnife from the view passed to the
 * constructor.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.matchComments;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;

public class MatchCommentsCommentViewHolder {

    @BindView(R.id.textView_matchComment)
    TextView textComment;

    public MatchCommentsCommentViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
