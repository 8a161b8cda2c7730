/*
 * Holds a standings row's flag image, league name and country name views, which country rows and
 * top-league rows share. ButterKnife.bind fills them from v by id.
 */
package eu.ralravik.RalraVik_cz.view.standings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class RowViewHolder {

    @BindView(R.id.country_flag)
    public ImageView flag;

    @BindView(R.id.league)
    public TextView leagueName;

    @BindView(R.id.tvCountryName)
    public TextView countryName;

    public RowViewHolder(View v) {
        ButterKnife.bind(this, v);
    }
}
