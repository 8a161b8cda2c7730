/*
 * Holds the parts of one player view, bound by ButterKnife: jersey image, number, name and
 * incidents text.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup.field;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import eu.ralravik.RalraVik_cz.R;

public class PlayerHolder {

    @BindView(R.id.imagePlayer)
    public ImageView yerseyImage;

    @BindView(R.id.tvPlayerNumber)
    public TextView playerNumber;

    @BindView(R.id.tvPlayerNameJersey)
    public TextView playerName;

    @BindView(R.id.incidents)
    public TextView incidents;

    /**
     * Not bound by annotation; it is set from the constructor argument before binding, and
     * PlayerFiller toggles its visibility.
     */
    public View root;

    public PlayerHolder(View root) {
        this.root = root;
        ButterKnife.bind(this, root);
    }
}
