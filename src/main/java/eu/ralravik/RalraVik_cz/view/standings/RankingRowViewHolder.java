package eu.ralravik.RalraVik_cz.view.standings;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds the single label view of a ranking row.
 */
public class RankingRowViewHolder {

    @BindView
    public TextView countryName;

    public RankingRowViewHolder(View v) {
        ButterKnife.a(this, v);
    }
}
