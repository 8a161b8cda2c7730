package eu.ralravik.RalraVik_cz.view.playerpage;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;

/**
 * The array is built after binding, in column order. It would hold nulls if it were built before
 * ButterKnife.bind.
 */
public class PlayerCareerHeaderHolder {

    public View root;
    @BindView(R.id.player_career_column1)
    public TextView textColumn1;
    @BindView(R.id.player_career_column2)
    public TextView textColumn2;
    @BindView(R.id.player_career_column3)
    public TextView textColumn3;
    @BindView(R.id.player_career_column4)
    public TextView textColumn4;

    public final TextView[] textColumns;

    public PlayerCareerHeaderHolder(View root) {
        this.root = root;
        ButterKnife.bind(this, root);
        // Index 0 is column1. The fillers write columns by this index.
        textColumns = new TextView[] {textColumn1, textColumn2, textColumn3, textColumn4};
    }
}
