/*
 * Fills one player row of the basketball stats table with the header's four text cells plus a flag
 * image. The constructor binds the views from the row layout, then setViewValue routes each column
 * id to its view.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.stats.basketball;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.utils.sharedResources.CountryFlagResolverImpl;
import eu.ralravik.sharedlib.data.table.view.StatsViewFiller;
import eu.ralravik.sharedlib.data.table.view.basketball.BasketballNodeId;
import eu.ralravik.RalraVik_cz.R;

public class BasketballRowStatsViewHolder implements StatsViewFiller.StatsViewHolder<BasketballNodeId> {

    @BindView(R.id.flag)
    public ImageView flag;
    @BindView(R.id.points)
    public TextView pointsView;
    @BindView(R.id.assistance)
    public TextView assistanceView;
    @BindView(R.id.rebounds)
    public TextView reboundsView;
    @BindView(R.id.player_name)
    public TextView nameView;

    /**
     * mainView must contain all five ids, since binding looks each one up as required.
     */
    public BasketballRowStatsViewHolder(View mainView) {
        ButterKnife.bind(this, mainView);
    }

    @Override
    public void setViewValue(BasketballNodeId nodeId, String value) {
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
            // The flag value is turned into a drawable resource id by CountryFlagResolverImpl and
            // set directly, so this column shows no text. Ids without a case are ignored.
            case FLAG_ID:
                flag.setImageResource(CountryFlagResolverImpl.INSTANCE.resolve(value));
                break;
        }
    }

}
