/*
 * Looks up the views of a no-duel event row once, when the row view is created, so fillers can set
 * them directly. An id missing from the inflated layout leaves its field null, which is why
 * fillers check fields such as oddsContainer and playerFlag before use.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.MyGamesIconView;
import eu.ralravik.RalraVik_cz.view.util.span.TextViewWithIcon;
import eu.ralravik.RalraVik_cz.view.util.span.TextViewWithIconImpl;

public class NoDuelEventListViewHolder {
    View contentView;
    MyGamesIconView mygamesIcon;
    TextView playerRank;
    TextView playerName;
    TextView extraRow;
    TextView playerPar;
    TextView playerParDiff;
    TextView playerHole;
    TextView odd;
    View oddsContainer;
    ImageView playerFlag;
    TextViewWithIcon textViewWithIcon = new TextViewWithIconImpl();
    final TextView playerIconsContainer;
    GolfResultsHolder golfResultsHolder;

    public NoDuelEventListViewHolder(View contentView) {
        this.contentView = contentView;

        mygamesIcon = (MyGamesIconView) contentView.findViewById(R.id.myGamesButton);
        playerRank = (TextView) contentView.findViewById(R.id.player_rank);
        playerName = (TextView) contentView.findViewById(R.id.player_name);
        playerIconsContainer = (TextView) contentView.findViewById(R.id.player_icons);
        extraRow = (TextView) contentView.findViewById(R.id.extra_row);
        playerPar = (TextView) contentView.findViewById(R.id.player_par);
        playerParDiff = (TextView) contentView.findViewById(R.id.player_par_diff);
        playerHole = (TextView) contentView.findViewById(R.id.player_hole);
        playerFlag = (ImageView) contentView.findViewById(R.id.player_flag);
        odd = (TextView) contentView.findViewById(R.id.event_odd1);
        oddsContainer = contentView.findViewById(R.id.event_list_odds);

        // to ensure we do not have 2 odd value displayed
        hideOddView(R.id.event_odd2);
        hideOddView(R.id.event_oddX);

        // Must run after rank, par and hole are looked up, since the golf results holder is given
        // those same view references.
        golfResultsHolder = new GolfResultsHolder(playerRank, playerPar, playerHole);

    }

    /**
     * Hides the view with the given id when the layout has it; an absent id is ignored.
     */
    private void hideOddView(int id) {
        View oddsView = contentView.findViewById(id);
        if (oddsView != null) oddsView.setVisibility(View.GONE);
    }

}
