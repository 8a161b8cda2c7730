/*
 * Holds the views of one lineup player row, which ButterKnife binds from root in the constructor.
 * Each side has a name, a flag, an inline incidents view and a second-row incidents view.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class PlayersRowViewHolder {
    @BindView(R.id.tvPlayerHome)
    public TextView homeName;
    @BindView(R.id.tvPlayerAway)
    public TextView awayName;
    @BindView(R.id.homeFlag)
    public ImageView homeFlag;
    @BindView(R.id.awayFlag)
    public ImageView awayFlag;
    @BindView(R.id.home_incidents)
    public TextView homeIncidents;

    @BindView(R.id.home_incidents_second_row)
    public TextView homeIncidentsLargeContainer;

    @BindView(R.id.away_incidents)
    public TextView awayIncidents;

    @BindView(R.id.away_incidents_second_row)
    public TextView awayIncidentsLargeContainer;
    
    /**
     * parent gives the measured width and root gives the padding that PlayersRowHolderFiller uses
     * in its fit check.
     */
    ViewGroup parent;
    public View root;
    
    public PlayersRowViewHolder(View root, ViewGroup parent) {
        ButterKnife.bind(this, root);
        this.root = root;
        this.parent = parent;
    }
}
