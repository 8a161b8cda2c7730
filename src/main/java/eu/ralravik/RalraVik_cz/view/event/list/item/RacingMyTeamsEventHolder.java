/*
 * Holds the views of a my-teams race row, bound by ButterKnife from the row's root view. It also
 * hides the two side odds views so only the single odds value can show.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.MyGamesIconView;

public class RacingMyTeamsEventHolder {

    @BindView(R.id.myGamesButton)
    public MyGamesIconView myGamesIconView;

    @BindView(R.id.race_title)
    public TextView raceTitle;

    @BindView(R.id.country_flag)
    public ImageView countryFlag;

    @BindView(R.id.player_rank)
    public TextView playerRank;

    @BindView(R.id.event_oddX)
    public TextView oddsValue;

    @BindView(R.id.event_list_odds)
    public View oddsContainer;

    /**
     * Kept so hideOddView can find views that are not bound fields.
     */
    private View contentView;

    public RacingMyTeamsEventHolder(View v) {
        ButterKnife.bind(this, v);

        this.contentView = v;

        // These ids are looked up rather than bound, so a layout lacking them is tolerated:
        // hideOddView skips a null result.
        hideOddView(R.id.event_odd1);
        hideOddView(R.id.event_odd2);
    }

    private void hideOddView(int id) {
        View v = contentView.findViewById(id);
        if (v != null) {
            v.setVisibility(View.GONE);
        }
    }
}
