package eu.ralravik.RalraVik_cz.view.country.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CountryViewHolder {

    @BindView
    public ImageView flag;
    @BindView
    public TextView name;

    /**
     * Binds the annotated fields to views inside the given view, so view must contain both of
     * them.
     */
    public CountryViewHolder(View view) {
        ButterKnife.a(this, view);
    }
}
