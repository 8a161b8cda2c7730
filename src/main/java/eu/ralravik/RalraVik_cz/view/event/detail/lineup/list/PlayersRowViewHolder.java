package eu.ralravik.RalraVik_cz.view.event.detail.lineup.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Views of one lineup row. The large containers are the second-row views that incidents move to
 * when the row is too narrow.
 */
public class PlayersRowViewHolder {
    @BindView
    public TextView homeName;
    @BindView
    public TextView awayName;
    @BindView
    public ImageView homeFlag;
    @BindView
    public ImageView awayFlag;
    @BindView
    public TextView homeIncidents;

    @BindView
    public TextView homeIncidentsLargeContainer;

    @BindView
    public TextView awayIncidents;

    @BindView
    public TextView awayIncidentsLargeContainer;
    
    /**
     * The parent's measured width, not the row's, decides whether incidents move to the second
     * row.
     */
    ViewGroup parent;
    public View root;
    
    public PlayersRowViewHolder(View root, ViewGroup parent) {
        ButterKnife.a(this, root);
        this.root = root;
        this.parent = parent;
    }
}
