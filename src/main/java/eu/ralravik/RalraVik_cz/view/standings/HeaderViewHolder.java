/*
 * Holds a standings section header's text view and its root view, whose background
 * HeaderHolderFiller sets. ButterKnife.bind fills both fields from v.
 */
package eu.ralravik.RalraVik_cz.view.standings;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class HeaderViewHolder {

    @BindView(R.id.textHeaderCountry)
    public TextView txt;

    @BindView(R.id.league_list_header_standings)
    public View root;

    public HeaderViewHolder (View v) {
        ButterKnife.bind(this, v);
    }
}
