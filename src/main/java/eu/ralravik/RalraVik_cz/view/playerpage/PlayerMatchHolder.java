/*
 * Holds the views of one player-match row, which ButterKnife finds inside the row's root view, so
 * PlayerMatchFiller can write to them on every fill without looking them up again.
 */
package eu.ralravik.RalraVik_cz.view.playerpage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;

public class PlayerMatchHolder {

    @BindView(R.id.player_match_startTime)
    public TextView start_time;

    @BindView(R.id.player_match_image_home)
    public ImageLoaderView image_home;

    @BindView(R.id.player_match_image_away)
    public ImageLoaderView image_away;

    @BindView(R.id.player_match_name_home)
    public TextView name_home;

    @BindView(R.id.player_match_name_away)
    public TextView name_away;

    @BindView(R.id.player_match_stats)
    public TextView stats;

    @BindView(R.id.player_match_score)
    public TextView score;

    @BindView(R.id.player_match_scoreFT)
    public TextView scoreFT;

    @BindView(R.id.player_match_layout_winnerIcon)
    public FrameLayout layout_winnerIcon;

    @BindView(R.id.player_match_winnerIcon)
    public ImageView image_winnerIcon;

    @BindView(R.id.player_match_winnerIconLabel)
    public TextView image_winnerIconLabel;

    /**
     * Has no binding annotation; the constructor stores the row's root here, and the filler
     * attaches the click listener to it.
     */
    public View root;

    public PlayerMatchHolder(View root) {
        this.root = root;
        // Binding fills every @BindView field from root; it throws if a required view is missing
        // from the inflated layout.
        ButterKnife.bind(this, root);
    }
}
