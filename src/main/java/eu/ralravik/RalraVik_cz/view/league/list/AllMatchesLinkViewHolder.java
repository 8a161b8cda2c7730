/*
 * Holds the title, today count and live count views of the all matches link row, bound by
 * ButterKnife.
 */
package eu.ralravik.RalraVik_cz.view.league.list;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class AllMatchesLinkViewHolder {

    @BindView(R.id.tvHeader) public TextView title;
    @BindView(R.id.today_events_count) public TextView today;
    @BindView(R.id.live_events_count) public TextView live;

    /**
     * Binding happens in the constructor, so the fields are set once the object exists.
     */
    public AllMatchesLinkViewHolder(View root) {
        ButterKnife.bind(this, root);
    }
}
