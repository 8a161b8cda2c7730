package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.utils.OddsFormater;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.event.Odds.OddsModel;
import eu.ralravik.javalib.data.event.Odds.Outcome;

/**
 * Shows the odd of one outcome (win, each way) of a no-duel participant. Without an odds type the
 * view is hidden; an odd of 1.0 or less shows the no-value text.
 */
public class NoDuelEventOddsFiller implements ViewHolderFiller<TextView, OddsModel> {

    /**
     * The outcome whose odd this filler shows, fixed for the life of the instance.
     */
    private final Outcome outcome;

    public NoDuelEventOddsFiller(Outcome outcome) {
        this.outcome = outcome;
    }

    @Override
    public void fillHolder(Context context, TextView holder, OddsModel model) {
        // Without an odds type there is nothing to show, and GONE also frees the view's space.
        if (model.type() == null) {
            holder.setVisibility(View.GONE);
            return;
        }
        double oddsValue = model.value(outcome);
        // An odd of 1.0 or below pays back no more than the stake, so it shows the no-value text:
        // 1.0 shows that text, 2.5 is formatted.
        holder.setText(oddsValue <= 1.0
                ? context.getResources().getString(R.string.event_odd_no_value)
                : OddsFormater.getFormatedOdd(oddsValue));
        // Set again because a reused view may have been hidden for an earlier model.
        holder.setVisibility(View.VISIBLE);
    }
}
