package eu.ralravik.RalraVik_cz.view.league;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Binds the flag, the two names and the root view of a league header from the given root view.
 */
public class LeagueHeaderViewHolder {

    @BindView public ImageView countryFlag;
    @BindView public TextView countryName;
    @BindView public TextView leagueName;
    @BindView public View root;

    public LeagueHeaderViewHolder(View root) {
        ButterKnife.a(this, root);
    }

}
