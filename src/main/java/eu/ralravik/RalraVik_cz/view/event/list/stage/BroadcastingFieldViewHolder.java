/*
 * Holds the two text views of a broadcasting row, which ButterKnife looks up from the given root
 * view when the holder is constructed.
 */
package eu.ralravik.RalraVik_cz.view.event.list.stage;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class BroadcastingFieldViewHolder {

    @BindView(R.id.broadcasts)
    TextView broadcasts;

    @BindView(R.id.broadcasts_info)
    TextView infoRow;

    public BroadcastingFieldViewHolder(View root) {
        ButterKnife.bind(this, root);
    }
}
