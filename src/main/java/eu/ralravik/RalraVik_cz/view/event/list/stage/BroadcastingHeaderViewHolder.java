package eu.ralravik.RalraVik_cz.view.event.list.stage;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Keeps the root view alongside the bound title view.
 */
public class BroadcastingHeaderViewHolder {

    public BroadcastingHeaderViewHolder(View r){
        root = r;
        ButterKnife.a(this, r);
    }

    @BindView
    TextView title;

    View root;
}
