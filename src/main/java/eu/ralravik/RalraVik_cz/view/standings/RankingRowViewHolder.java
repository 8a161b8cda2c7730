/*
 * Holds the single text view of a ranking row, looked up by the id tvCountryName when
 * ButterKnife.bind runs.
 */
package eu.ralravik.RalraVik_cz.view.standings;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class RankingRowViewHolder {

    @BindView(R.id.tvCountryName)
    public TextView countryName;

    public RankingRowViewHolder(View v) {
        ButterKnife.bind(this, v);
    }
}
