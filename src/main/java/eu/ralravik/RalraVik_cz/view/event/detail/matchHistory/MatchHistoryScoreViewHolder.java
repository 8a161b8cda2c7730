/*
 * Holds the six widgets of a score row as home and away pairs of score text, lost-service label
 * and service icon; MatchHistoryScoreViewImpl writes into these package-private fields directly.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.matchHistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;

public class MatchHistoryScoreViewHolder {
    @BindView(R.id.textView_homeScore)
    TextView textScoreHome;
    @BindView(R.id.textView_awayScore)
    TextView textScoreAway;
    @BindView(R.id.textView_homeLostService)
    TextView textServiceLostHome;
    @BindView(R.id.textView_awayLostService)
    TextView textServiceLostAway;
    @BindView(R.id.imageView_homeService)
    ImageView imageServiceHome;
    @BindView(R.id.imageView_awayService)
    ImageView imageServiceAway;

    public MatchHistoryScoreViewHolder(View view) {
        // ButterKnife.bind fills every @BindView field from the given row view, so a missing id
        // fails here instead of at first use.
        ButterKnife.bind(this, view);
    }
}
