/*
 * Holds the points TextView of one match-history row, bound by ButterKnife from the view passed to
 * the constructor.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.matchHistory;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;

public class MatchHistoryPointsViewHolder {

    @BindView(R.id.textView_points)
    TextView textPoints;

    public MatchHistoryPointsViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
