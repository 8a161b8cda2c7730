/*
 * Row holder for tournament results that adds the my-league icon to the base row bindings.
 */
package eu.ralravik.RalraVik_cz.view.search;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.view.MyLeagueListIconView;
import eu.ralravik.RalraVik_cz.R;

public class TournamentResultItemHolder extends SearchResultItemHolder {

    @BindView(R.id.my_league_icon)
    public MyLeagueListIconView myLeagueIconView;

    public TournamentResultItemHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Turns the league icon back on after the base constructor set it to GONE. The my-teams
        // icon stays GONE.
        myLeagueIconView.setVisibility(View.VISIBLE);
    }
}
