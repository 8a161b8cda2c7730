/*
 * Fills the header cells of the basketball stats table: the constructor binds the four TextViews
 * from an inflated header view, then setViewValue is called once per column id and writes the
 * string into the matching cell.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.stats.basketball;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.sharedlib.data.table.view.StatsViewFiller;
import eu.ralravik.sharedlib.data.table.view.basketball.BasketballNodeId;
import eu.ralravik.RalraVik_cz.R;

public class BasketballHeaderStatsViewHolder implements StatsViewFiller.StatsViewHolder<BasketballNodeId> {

    @BindView(R.id.points)
    public TextView pointsView;
    @BindView(R.id.assistance)
    public TextView assistanceView;
    @BindView(R.id.rebounds)
    public TextView reboundsView;
    @BindView(R.id.player_name)
    public TextView  nameView;

    public BasketballHeaderStatsViewHolder(View mainView) {
        ButterKnife.bind(this, mainView);
    }

    @Override
    public void setViewValue(BasketballNodeId nodeId, String value) {
        // Only name, assistance, points and rebounds are handled; any other id, such as FLAG_ID,
        // is ignored, and a null id throws NullPointerException from the enum switch.
        switch (nodeId) {
            case PARTICIPANT_NAME:
                nameView.setText(value);
                break;
            case ASSISTANCE:
                assistanceView.setText(value);
                break;
            case POINTS:
                pointsView.setText(value);
                break;
            case REBOUNDS:
                reboundsView.setText(value);
                break;
        }
    }
}
