/*
 * Holds the flag image and name text of a country row; the constructor fills both fields from the
 * given row view through ButterKnife.
 */
package eu.ralravik.RalraVik_cz.view.country.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class CountryViewHolder {

    @BindView(R.id.country_flag)
    public ImageView flag;
    @BindView(R.id.country_name)
    public TextView name;

    public CountryViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
