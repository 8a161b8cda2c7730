package eu.ralravik.RalraVik_cz.view.event.detail.lineup.field;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds the views of a single player item; root is kept separately for visibility and navigation.
 */
public class PlayerHolder {

    @BindView
    public ImageView yerseyImage;

    @BindView
    public TextView playerNumber;

    @BindView
    public TextView playerName;

    @BindView
    public TextView incidents;

    /**
     * root is assigned directly in the constructor rather than bound by id.
     */
    public View root;

    public PlayerHolder(View root) {
        this.root = root;
        ButterKnife.a(this, root);
    }
}
