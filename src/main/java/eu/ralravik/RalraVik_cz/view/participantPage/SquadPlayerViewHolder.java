/*
 * Holds the flag, jersey number and name views of one squad player row, bound by id in the
 * constructor, plus the root view.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;

public class SquadPlayerViewHolder {

    @BindView(R.id.squad_player_flag)
    public ImageView flag;

    @BindView(R.id.squad_jersey_number)
    public TextView jerseyNumber;

    @BindView(R.id.squad_player_name)
    public TextView playerName;

    /**
     * The row view that SquadPlayerHolderFiller passes to the navigator filler.
     */
    public View root;

    public SquadPlayerViewHolder(View view){
        this.root = view;
        ButterKnife.bind(this, view);
    }

}
