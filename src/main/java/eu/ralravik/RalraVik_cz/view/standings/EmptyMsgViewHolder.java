/*
 * Holds the message TextView of an empty-list row, bound by the id no_match_msg when the holder is
 * built.
 */
package eu.ralravik.RalraVik_cz.view.standings;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class EmptyMsgViewHolder {

    @BindView(R.id.no_match_msg)
    public TextView msg;

    public EmptyMsgViewHolder(View v) {
        ButterKnife.bind(this, v);
    }
}
