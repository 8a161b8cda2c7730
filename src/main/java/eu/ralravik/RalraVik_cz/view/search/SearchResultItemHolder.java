package eu.ralravik.RalraVik_cz.view.search;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

/**
 * Shared search row holder. It hides both optional icons, and subclasses re-show the one they
 * need.
 */
public class SearchResultItemHolder {

    @BindView
    public TextView title;

    @BindView
    public TextView subtitle;

    @BindView
    public ImageLoaderView logo;

    public SearchResultItemHolder(View root) {
        ButterKnife.a(this, root);
        // This runs before any subclass constructor body, so subclasses can override these
        // visibilities afterwards.
        root.findViewById(R.id.my_teams_icon).setVisibility(View.GONE);
        root.findViewById(R.id.my_league_icon).setVisibility(View.GONE);
    }
}
