/*
 * Row holder for player results that binds the my-teams icon but keeps it out of sight.
 */
package eu.ralravik.RalraVik_cz.view.search;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.view.MyTeamsIconView;
import eu.ralravik.RalraVik_cz.R;

public class PlayerResultItemHolder extends SearchResultItemHolder {
    @BindView(R.id.my_teams_icon)
    public MyTeamsIconView myTeamsIconView;

    public View root;

    public PlayerResultItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // INVISIBLE replaces the GONE set by the base constructor, so the icon is hidden but still
        // takes up its space in the layout.
        myTeamsIconView.setVisibility(View.INVISIBLE);

        root = itemView;
    }
}
