/*
 * Holds the header row's root view and its title text view. ButterKnife binds them from that root
 * in the constructor.
 */
package eu.ralravik.RalraVik_cz.view.event.list.stage;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class BroadcastingHeaderViewHolder {

    public BroadcastingHeaderViewHolder(View r){
        root = r;
        ButterKnife.bind(this, r);
    }

    @BindView(R.id.title)
    TextView title;

    View root;
}
