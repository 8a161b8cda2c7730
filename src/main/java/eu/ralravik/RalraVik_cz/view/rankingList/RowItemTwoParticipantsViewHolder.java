/*
 * Keeps the flag and name views for both participants, plus the rank and result views, of a
 * two-participant ranking row. ButterKnife binds them from the row view given to the constructor,
 * and TwoParticipantsFillerImpl writes into them.
 */
package eu.ralravik.RalraVik_cz.view.rankingList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class RowItemTwoParticipantsViewHolder {
    @BindView(R.id.participant1_flag)
    public ImageView flag1;

    @BindView(R.id.participant1_name)
    public TextView name1;

    @BindView(R.id.participant2_flag)
    public ImageView flag2;

    @BindView(R.id.participant2_name)
    public TextView name2;

    @BindView(R.id.rank)
    public TextView rank;

    @BindView(R.id.result)
    public TextView result;

    public RowItemTwoParticipantsViewHolder(View root) {
        ButterKnife.bind(this, root);
    }
}
