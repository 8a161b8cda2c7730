package eu.ralravik.RalraVik_cz.view.standings;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds the header text and the root view whose background is recoloured.
 */
public class HeaderViewHolder {

    @BindView
    public TextView txt;

    @BindView
    public View root;

    public HeaderViewHolder (View v) {
        ButterKnife.a(this, v);
    }
}
