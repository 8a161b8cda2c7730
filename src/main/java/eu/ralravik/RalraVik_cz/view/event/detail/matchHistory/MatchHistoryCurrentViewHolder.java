/*
 * Holds the current-game TextView and the home and away service ImageViews of one match-history
 * row, bound by ButterKnife from the view passed to the constructor. The fields are
 * package-private, so MatchHistoryCurrentViewImpl reads them directly.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.matchHistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;

public class MatchHistoryCurrentViewHolder {

    @BindView(R.id.textView_current)
    TextView textCurrent;

    @BindView(R.id.imageView_homeService)
    ImageView imageServiceHome;

    @BindView(R.id.imageView_awayService)
    ImageView imageServiceAway;

    public MatchHistoryCurrentViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
