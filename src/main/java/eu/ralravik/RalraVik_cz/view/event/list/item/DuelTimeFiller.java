/*
 * Fills the start-time text view of a duel row from a time model. Rows whose model visibility is
 * GONE are emptied and hidden. Visible rows get the start time as a clock time or a short date,
 * plus a final-result-only note on one-result layouts.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.utils.TabTypes;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.utils.time.CurrentTime;
import eu.ralravik.javalib.utils.time.DayResolver;
import eu.ralravik.javalib.utils.time.TimeDateFormatter;

public final class DuelTimeFiller implements ViewHolderFiller<TextView, TimeModel> {

    /**
     * Gives DayResolver its reference point and supplies the time zone used to format the start
     * time.
     */
    private final CurrentTime currentTime;

    public DuelTimeFiller(CurrentTime currentTime) {
        this.currentTime = currentTime;
    }

    @Override
    public void fillHolder(Context context, TextView viewHolder, TimeModel model) {
        // Clearing the text as well as hiding keeps a reused view from carrying the previous row's
        // time.
        if (model.getVisibility() == View.GONE) {
            viewHolder.setText("");
            viewHolder.setVisibility(View.GONE);
        } else {
            TimeDateFormatter format = TimeDateFormatter.TIME;
            // The date replaces the clock time only on the MYGAMES and MYTEAMS tabs, and only when
            // DayResolver returns a nonzero day for the event's start and end.
            if ((model.getTab() == TabTypes.MYGAMES || model.getTab() == TabTypes.MYTEAMS) && 0 != DayResolver.getDay(currentTime, model.getStartTime(), model.getEndTime())) {
                // show the date
                format = TimeDateFormatter.DATE_SHORT;
            }
            // The model's start time is in seconds and is formatted in the zone given by the
            // current time zone provider.
            String startTime = format.getInTZFromSeconds(currentTime.getCurrentTimeZoneProvider(), model.getStartTime());

            String text = model.getLayout().equals(Layout.ONE_RESULT) && model.isOnlyFinalResult()
                    ? startTime + "\n" + Translate.get("TRANS_FINAL_RESULT_ONLY_SHORT")
                    : startTime;

            viewHolder.setText(text);
            viewHolder.setVisibility(View.VISIBLE);
        }
    }
}
