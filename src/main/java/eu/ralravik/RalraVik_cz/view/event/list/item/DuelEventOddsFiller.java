/*
 * Writes bookmaker odds into the one, draw and two cells of a duel row and shows only the cells
 * that the odds type uses. Each outcome gets a formatted value or a placeholder, and the winning
 * outcome is styled separately when the model allows it. The container is hidden when the type is
 * null or is neither BT_12 nor BT_1x2.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.utils.OddsFormater;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.event.Odds.OddsModel;
import eu.ralravik.javalib.data.event.Odds.Outcome;
import eu.ralravik.javalib.data.event.Odds.Type;
import eu.ralravik.javalib.data.event.Odds.Types;

public class DuelEventOddsFiller implements ViewHolderFiller<DuelOddsEventsRowViewHolder, OddsModel> {

    @Override
    public void fillHolder(Context context, DuelOddsEventsRowViewHolder holder, OddsModel model) {
        // With no odds type, nothing is written and setVisibility hides the whole container.
        if (model.type() != null) {
            fillOdds(context, holder, model);
        } else {
            setVisibility(holder, model.type());
        }

    }

    /**
     * Fill odds to bookmaker odd row
     *
     * @param context Context
     * @param holder  ViewHolder
     * @param model   Odds model
     */
    private void fillOdds(Context context, DuelOddsEventsRowViewHolder holder, OddsModel model) {
        final String noOddValue = context.getResources().getString(R.string.event_odd_no_value);
        for (Outcome type : model.type().outcomeTypes()) {
            TextView parentView = holder.getViewForOutcome(type);

            // Filling stops at the first outcome without a cell; later outcomes are left as they
            // were.
            if (parentView == null) {
                break;
            }

            double oddsValue = model.value(type);
            // Values of 1.0 or less count as missing: 1.0 shows the event_odd_no_value string,
            // while 2.35 is passed to OddsFormater.
            final String value = (oddsValue <= 1.0) ? noOddValue : OddsFormater.getFormatedOdd(oddsValue);

            parentView.setText(value);

            // Winner styling needs a real odd above 1.0, the outcome equal to model.winner() and
            // showWinnerOdd(). Every other cell gets the normal style and background, so a reused
            // cell loses an earlier winner look.
            if (oddsValue > 1.0 && type == model.winner() && model.showWinnerOdd()) {
                parentView.setTextAppearance(context, R.style.fcl_event_list_odd_win);
                parentView.setBackgroundResource(R.drawable.fcl_bg_odds_active);
            } else {
                parentView.setTextAppearance(context, R.style.fcl_event_list_odd);
                parentView.setBackgroundResource(R.color.odds_bg);
            }
        }
        setVisibility(holder, model.type());
    }

    /**
     * Set odds container visibility
     *
     * @param holder ViewHolder
     * @param type   Odds type
     */
    private void setVisibility(DuelOddsEventsRowViewHolder holder, Type type) {
        boolean showContainer = true;

        // Any type other than BT_12 and BT_1x2 hides the container, even though fillOdds may
        // already have written its cells.
        if (type == null) {
            // not set odds showing container
            showContainer = false;
        } else if (type.type() == Types.BT_12) {
            holder.odd1.setVisibility(View.VISIBLE);
            holder.oddX.setVisibility(View.GONE);
            holder.odd2.setVisibility(View.VISIBLE);
        } else if (type.type() == Types.BT_1x2) {
            holder.odd1.setVisibility(View.VISIBLE);
            holder.oddX.setVisibility(View.VISIBLE);
            holder.odd2.setVisibility(View.VISIBLE);
        } else {
            // not set odds showing container
            showContainer = false;
        }

        if (!showContainer) {
            holder.oddsLayout.setVisibility(View.GONE);
        } else {
            holder.oddsLayout.setVisibility(View.VISIBLE);
        }
    }

}
