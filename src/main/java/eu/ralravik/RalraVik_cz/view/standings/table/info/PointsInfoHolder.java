/*
 * Holds the decision-info text view of a points-info row, which ButterKnife binds from the row
 * view passed to the constructor.
 */
package eu.ralravik.RalraVik_cz.view.standings.table.info;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class PointsInfoHolder {
    @BindView(R.id.tvDecisionInfo)
    public TextView info;

    public PointsInfoHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
