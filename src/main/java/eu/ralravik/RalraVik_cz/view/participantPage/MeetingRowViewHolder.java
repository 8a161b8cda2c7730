/*
 * Holds a meeting row's root view, which is set by hand for the click listener, and its race title
 * and rank TextViews, which ButterKnife binds.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;

public class MeetingRowViewHolder {

    public View root;

    @BindView(R.id.race_title)
    public TextView raceName;
    @BindView(R.id.player_rank)
    public TextView result;

    public MeetingRowViewHolder(View root) {
        this.root = root;
        ButterKnife.bind(this, root);
    }
}
