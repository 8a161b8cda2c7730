/*
 * Holds the three odds text views and their container for a duel event row, maps a match outcome
 * to the view that shows it, and drops all references in recycle.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.view.View;
import android.widget.TextView;

import eu.ralravik.javalib.data.event.Odds.Outcome;

public class DuelOddsEventsRowViewHolder {
    public TextView oddX;
    public TextView odd1;
    public TextView odd2;
    public View oddsLayout;

    /**
     * Any outcome other than O_X, O_1 or O_2 falls through and returns null, and a null outcome
     * throws NullPointerException at the switch.
     */
    public TextView getViewForOutcome(Outcome outcome) {
        TextView result = null;
        switch (outcome) {
            case O_X:
                result = oddX;
                break;
            case O_1:
                result = odd1;
                break;
            case O_2:
                result = odd2;
        }
        return result;
    }

    public DuelOddsEventsRowViewHolder() {
    }

    public void recycle() {
        oddX = null;
        odd1 = null;
        odd2 = null;
        oddsLayout = null;
    }
}
