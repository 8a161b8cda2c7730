package eu.ralravik.RalraVik_cz.view.rankingList;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds the single label view of a ranking list section header.
 */
public class HeaderViewHolder {

    @BindView
    public TextView resultLabel;

    public HeaderViewHolder(View v) {
        ButterKnife.a(this, v);
    }

}
