package eu.ralravik.RalraVik_cz.view.standings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Row views for both country rows and top-league rows. Country rows hide leagueName.
 */
public class RowViewHolder {

    @BindView
    public ImageView flag;

    @BindView
    public TextView leagueName;

    @BindView
    public TextView countryName;

    public RowViewHolder(View v) {
        // Fields are null until the binding runs here.
        ButterKnife.a(this, v);
    }
}
