/*
 * Base holder for search rows. It binds the title, subtitle and logo, and hides both the my-teams
 * and my-league icons.
 */
package eu.ralravik.RalraVik_cz.view.search;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

public class SearchResultItemHolder {

    @BindView(R.id.participant_name)
    public TextView title;

    @BindView(R.id.country_name)
    public TextView subtitle;

    @BindView(R.id.participant_logo)
    public ImageLoaderView logo;

    public SearchResultItemHolder(View root) {
        ButterKnife.bind(this, root);
        // The layout must contain both icon ids, or findViewById returns null and this throws.
        // Subclass constructors run after this, so each one can show its own icon again.
        root.findViewById(R.id.my_teams_icon).setVisibility(View.GONE);
        root.findViewById(R.id.my_league_icon).setVisibility(View.GONE);
    }
}
