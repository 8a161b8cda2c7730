/*
 * Holds the views of one career row, bound by id through ButterKnife. It also keeps an array of
 * the four stat column views that PlayerCareerFiller indexes by column position.
 */
package eu.ralravik.RalraVik_cz.view.playerpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

public class PlayerCareerHolder {

    public View root;
    @BindView(R.id.player_career_season)
    public TextView textSeason;
    @BindView(R.id.player_career_flag)
    public ImageLoaderView imageFlag;
    @BindView(R.id.player_career_name)
    public TextView textName;
    @BindView(R.id.player_career_show_more)
    public ImageView imageShowMore;
    @BindView(R.id.player_career_column1)
    public TextView textColumn1 ;
    @BindView(R.id.player_career_column2)
    public TextView textColumn2 ;
    @BindView(R.id.player_career_column3)
    public TextView textColumn3 ;
    @BindView(R.id.player_career_column4)
    public TextView textColumn4 ;

    /**
     * Built right after bind, in column order: entry i receives the value of the column set's i-th
     * column. This fixed four-cell length caps how many columns the fillers draw.
     */
    public final TextView[] textColumns;

    public PlayerCareerHolder(View root) {
        this.root = root;
        ButterKnife.bind(this, root);
        textColumns = new TextView[] {textColumn1, textColumn2, textColumn3, textColumn4};
    }
}
