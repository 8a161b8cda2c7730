/*
 * Row holder for participant results that adds the my-teams icon to the base title, subtitle and
 * logo bindings.
 */
package eu.ralravik.RalraVik_cz.view.search;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.view.MyTeamsIconView;
import eu.ralravik.RalraVik_cz.R;

public class ParticipantResultItemHolder extends SearchResultItemHolder {
    @BindView(R.id.my_teams_icon)
    public MyTeamsIconView myTeamsIconView;

    public View root;

    public ParticipantResultItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The base constructor has just set this icon to GONE, so it has to be made visible again
        // here, after super.
        myTeamsIconView.setVisibility(View.VISIBLE);
        root = itemView;
    }
}
