package eu.ralravik.RalraVik_cz.view.event.list.league;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds the views of one league row; the annotated fields are null until the constructor call
 * assigns them.
 */
public class LeagueListViewHolder {
    // country
    @BindView
    ImageView countryFlag;
    @BindView
    TextView countryName;

    // league
    @BindView
    TextView leagueName;
    @BindView
    TextView todayEventsCount;
    @BindView
    TextView liveEventsCount;

    @BindView
    TextView stageStatus;


    /**
     * LeagueListViewHolder_ViewBinding assigns each annotated field from the view by its id.
     */
    public LeagueListViewHolder(View view) {
        ButterKnife.a(this, view);
    }
}
