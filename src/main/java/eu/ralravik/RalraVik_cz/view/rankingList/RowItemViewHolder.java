/*
 * Keeps the flag, name, rank and result views of a one-participant ranking row, plus the row's
 * root view.
 */
package eu.ralravik.RalraVik_cz.view.rankingList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class RowItemViewHolder {

    @BindView(R.id.participant_flag)
    public ImageView flag;

    @BindView(R.id.participant_name)
    public TextView participant;

    @BindView(R.id.rank)
    public TextView rank;

    @BindView(R.id.result)
    public TextView result;

    /**
     * Kept so fillers can change the whole row's background. The constructor sets it, not
     * ButterKnife.
     */
    public final View root;

    public RowItemViewHolder(View v) {
        ButterKnife.bind(this, v);
        this.root = v;
    }
}
