package eu.ralravik.RalraVik_cz.view.event.detail.stats.basketball;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.sharedlib.data.table.view.StatsViewFiller;
import eu.ralravik.sharedlib.data.table.view.basketball.BasketballNodeId;

/**
 * Fills the basketball header row. The header setup in BasketballStatsDataProviderFactory lists no
 * FLAG_ID, and this holder has no flag view to take it.
 */
public class BasketballHeaderStatsViewHolder implements StatsViewFiller.StatsViewHolder<BasketballNodeId> {

    @BindView
    public TextView pointsView;
    @BindView
    public TextView assistanceView;
    @BindView
    public TextView reboundsView;
    @BindView
    public TextView  nameView;

    public BasketballHeaderStatsViewHolder(View mainView) {
        ButterKnife.a(this, mainView);
    }

    @Override
    public void setViewValue(BasketballNodeId nodeId, String value) {
        // Ids without a case are ignored. A null nodeId throws NullPointerException from the
        // switch.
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
