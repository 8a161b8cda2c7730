package eu.ralravik.RalraVik_cz.view.rankingList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds the views of a one-participant ranking row, plus its root view for the background.
 */
public class RowItemViewHolder {

    @BindView
    public ImageView flag;

    @BindView
    public TextView participant;

    @BindView
    public TextView rank;

    @BindView
    public TextView result;

    /**
     * Not bound by id: it is the row view itself, set after binding.
     */
    public final View root;

    public RowItemViewHolder(View v) {
        ButterKnife.a(this, v);
        this.root = v;
    }
}
