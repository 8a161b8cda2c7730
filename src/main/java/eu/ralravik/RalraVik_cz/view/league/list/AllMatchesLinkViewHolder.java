package eu.ralravik.RalraVik_cz.view.league.list;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Binds the title, today count and live count views from the given root view.
 */
public class AllMatchesLinkViewHolder {

    @BindView public TextView title;
    @BindView public TextView today;
    @BindView public TextView live;

    public AllMatchesLinkViewHolder(View root) {
        ButterKnife.a(this, root);
    }
}
