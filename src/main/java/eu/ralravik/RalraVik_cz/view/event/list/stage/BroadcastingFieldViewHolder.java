package eu.ralravik.RalraVik_cz.view.event.list.stage;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds the two text views of one broadcasting row, bound from the given root view.
 */
public class BroadcastingFieldViewHolder {

    @BindView
    TextView broadcasts;

    @BindView
    TextView infoRow;

    public BroadcastingFieldViewHolder(View root) {
        ButterKnife.a(this, root);
    }
}
