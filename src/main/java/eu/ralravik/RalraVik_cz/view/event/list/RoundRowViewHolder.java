/*
 * Holds the view of one round header row and binds its name TextView under root when it is built.
 */
package eu.ralravik.RalraVik_cz.view.event.list;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class RoundRowViewHolder {

    @BindView(R.id.round_name)
    public TextView roundName;

    public final View root;

    public RoundRowViewHolder(View root) {
        this.root = root;
        ButterKnife.bind(this, root);
    }

}
