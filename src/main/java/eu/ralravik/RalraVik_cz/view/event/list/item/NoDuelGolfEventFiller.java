/*
 * Fills a golf no-duel row by composing three injected fillers: the shared no-duel filler, the
 * golf results filler on the holder's GolfResultsHolder, and a par-difference filler. Between
 * these it sets the player name and applies the highlight, selection and status colours.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import eu.ralravik.RalraVik_cz.Highlighter;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class NoDuelGolfEventFiller implements ViewHolderFiller<NoDuelEventListViewHolder, NoDuelGolfEventModel> {

    private final ViewHolderFiller<NoDuelEventListViewHolder, NoDuelEventModel> noDuelEventFiller;
    private final ViewHolderFiller<GolfResultsHolder, GolfResultsModel> golfResultsFiller;
    private final ViewHolderFiller<NoDuelEventListViewHolder, NoDuelGolfEventModel> parDiffFiller;

    public NoDuelGolfEventFiller(
            ViewHolderFiller<NoDuelEventListViewHolder, NoDuelEventModel> noDuelEventFiller,
            ViewHolderFiller<GolfResultsHolder, GolfResultsModel> golfResultsFiller,
            ViewHolderFiller<NoDuelEventListViewHolder, NoDuelGolfEventModel> parDiffFiller
    ) {
        this.noDuelEventFiller = noDuelEventFiller;
        this.golfResultsFiller = golfResultsFiller;
        this.parDiffFiller = parDiffFiller;
    }

    @Override
    public void fillHolder(Context context, NoDuelEventListViewHolder holder, NoDuelGolfEventModel model) {

        // Order matters: colours are applied after the golf results are filled, and parDiffFiller
        // runs last; colorUpdatedParts never touches playerParDiff.
        noDuelEventFiller.fillHolder(context, holder, model.getNoDuelEventModel());
        golfResultsFiller.fillHolder(context, holder.golfResultsHolder, model.getGolfResultsModel());
        holder.playerName.setText(model.getPlayerName());

        colorUpdatedParts(context, holder, model);
        parDiffFiller.fillHolder(context, holder, model);
    }

    /**
     * Highlight colours are set only when a highlight applies; golfResultsFiller has already reset
     * these views' colours for this fill.
     */
    private void colorUpdatedParts(Context context, NoDuelEventListViewHolder holder, NoDuelGolfEventModel model) {
        int textColor = ContextCompat.getColor(context, R.color.highlighted_text);
        boolean itemSelected = false;
        if (model.isHighlighted(Highlighter.Type.HOME_CURRENT_SCORE)) {
            holder.playerPar.setTextColor(textColor);
            itemSelected = true;
        }

        if (model.isHighlighted(Highlighter.Type.PLAYER_HOLE)) {
            holder.playerHole.setTextColor(textColor);
            itemSelected = true;
        }

        // PAR_DIFF marks the row selected without recolouring any view, while PLAYER_RANK below
        // recolours the rank but never selects the row; e.g. with only PLAYER_RANK highlighted,
        // the rank turns highlighted and contentView is set unselected.
        itemSelected = model.isHighlighted(Highlighter.Type.PAR_DIFF) || itemSelected;

        if (model.isHighlighted(Highlighter.Type.PLAYER_RANK)) {
            holder.playerRank.setTextColor(textColor);
        }

        if (holder.contentView != null) {
            holder.contentView.setSelected(itemSelected);
        }

        // A nonzero participant status overrides any highlight colour set above by greying rank,
        // name, par and hole, though the selected state stays. With status 0 only the name colour
        // is set, since a reused view may still be grey from an earlier row.
        if (model.getEventParticipantStatus() != 0) {
            textColor = ContextCompat.getColor(context, R.color.gray);
            holder.playerRank.setTextColor(textColor);
            holder.playerName.setTextColor(textColor);
            holder.playerPar.setTextColor(textColor);
            holder.playerHole.setTextColor(textColor);
        } else {
            textColor = ContextCompat.getColor(context, R.color.fcl_black_like);
            holder.playerName.setTextColor(textColor);
        }
    }

}
