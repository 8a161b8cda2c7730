package eu.ralravik.RalraVik_cz.view.rankingList;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds the views of a ranking row that shows two participants, each with flag and name.
 */
public class RowItemTwoParticipantsViewHolder {
    @BindView
    public ImageView flag1;

    @BindView
    public TextView name1;

    @BindView
    public ImageView flag2;

    @BindView
    public TextView name2;

    @BindView
    public TextView rank;

    @BindView
    public TextView result;

    public RowItemTwoParticipantsViewHolder(View root) {
        // Fields are filled by the binding when constructed.
        ButterKnife.a(this, root);
    }
}
