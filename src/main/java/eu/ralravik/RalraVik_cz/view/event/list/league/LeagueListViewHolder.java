/*
 * Holds the views of a league row, which are found by id when the constructor passes the row view
 * to ButterKnife.bind. LeagueListHolderFiller then writes into these fields.
 */
package eu.ralravik.RalraVik_cz.view.event.list.league;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class LeagueListViewHolder {
    // country
    @BindView(R.id.country_flag)
    ImageView countryFlag;
    @BindView(R.id.country_name)
    TextView countryName;

    // league
    @BindView(R.id.league_name)
    TextView leagueName;
    @BindView(R.id.today_events_count)
    TextView todayEventsCount;
    @BindView(R.id.live_events_count)
    TextView liveEventsCount;

    @BindView(R.id.stage_status)
    TextView stageStatus;


    /**
     * The fields are package-private so that the binding class in this package can assign them.
     */
    public LeagueListViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
