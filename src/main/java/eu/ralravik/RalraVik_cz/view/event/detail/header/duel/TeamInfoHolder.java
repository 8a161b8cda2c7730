/*
 * Holds the rankings container and the home and away ranking text views; the constructor fills
 * these public fields by binding them with ButterKnife from the given root view.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.duel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;

public final class TeamInfoHolder {
    @BindView(R.id.fragment_event_detail_RelativeLayout_Rankings)
    public ViewGroup wrapper;
    @BindView(R.id.fragment_event_detail_textView_homeRanking)
    public TextView homeInfo;
    @BindView(R.id.fragment_event_detail_textView_awayRanking)
    public TextView awayInfo;

    public TeamInfoHolder(View v) {
        ButterKnife.bind(this, v);
    }
}
