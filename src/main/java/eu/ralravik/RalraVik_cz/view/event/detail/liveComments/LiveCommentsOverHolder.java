/*
 * Holds the TextView of an over row, bound to the same no-data message ID as the comment holder;
 * on creation it colors the row background gray8 and the text white.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.liveComments;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;

public class LiveCommentsOverHolder {

    @BindView(R.id.fragment_event_detail_tab_no_data_row_msg)
    TextView textOver;

    public LiveCommentsOverHolder(View view) {
        ButterKnife.bind(this, view);
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.gray8));
        textOver.setTextColor(ContextCompat.getColor(view.getContext(), R.color.white));
    }

}
