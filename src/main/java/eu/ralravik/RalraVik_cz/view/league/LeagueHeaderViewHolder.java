/*
 * Holds the four views of a league header row: the flag, country name, league name and root
 * container. ButterKnife fills them from the given root view.
 */
package eu.ralravik.RalraVik_cz.view.league;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class LeagueHeaderViewHolder {

    @BindView(R.id.country_flag) public ImageView countryFlag;
    @BindView(R.id.country_name) public TextView countryName;
    @BindView(R.id.league_name) public TextView leagueName;
    @BindView(R.id.league_list_header) public View root;

    /**
     * The views are bound here through the matching _ViewBinding class, so the fields are usable
     * once construction ends.
     */
    public LeagueHeaderViewHolder(View root) {
        ButterKnife.bind(this, root);
    }

}
