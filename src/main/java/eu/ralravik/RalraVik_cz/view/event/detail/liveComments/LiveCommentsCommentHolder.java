/*
 * Holds the comment TextView of a live comment row, which ButterKnife binds to the shared no-data
 * message ID, and sets its text color to fcl_black_like on creation.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.liveComments;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;

public class LiveCommentsCommentHolder {

    @BindView(R.id.fragment_event_detail_tab_no_data_row_msg)
    TextView textComment;

    public LiveCommentsCommentHolder(View view) {
        ButterKnife.bind(this, view);
        textComment.setTextColor(ContextCompat.getColor(view.getContext(), R.color.fcl_black_like));
    }

}
