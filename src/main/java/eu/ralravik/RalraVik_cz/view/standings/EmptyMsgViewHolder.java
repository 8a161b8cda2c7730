package eu.ralravik.RalraVik_cz.view.standings;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds the message view of the empty standings list.
 */
public class EmptyMsgViewHolder {

    @BindView
    public TextView msg;

    public EmptyMsgViewHolder(View v) {
        ButterKnife.a(this, v);
    }
}
