/*
 * Holds the five views of one fall-of-wicket row, found by id in the given row view when it is
 * constructed.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.fow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class WicketViewHolder {
    @BindView(R.id.balls_and_overs) TextView balls_and_overs;
    @BindView(R.id.runs_and_wickets) TextView runs_and_wickets;
    @BindView(R.id.flag) ImageView flag;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.status) TextView status;

    public WicketViewHolder(View v) {
        ButterKnife.bind(this, v);
    }
}
