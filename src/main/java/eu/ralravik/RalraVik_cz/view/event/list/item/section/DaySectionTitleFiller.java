/*
 * Sets a day section header's text and makes its root ignore clicks. Day 0 gives the translated
 * today label with the event count in parentheses, and day 1 gives the translated tomorrow label.
 * Any other value gives the full day name, then a short date for the model's time in the
 * provider's time zone.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.section;

import android.content.Context;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.utils.time.TimeDateFormatter;
import eu.ralravik.javalib.utils.time.TimeZoneProvider;

public class DaySectionTitleFiller implements ViewHolderFiller<DaySectionTitleHolder, DaySectionModel> {

    private final TimeZoneProvider timeZoneProvider;

    public DaySectionTitleFiller(TimeZoneProvider timeZoneProvider) {
        this.timeZoneProvider = timeZoneProvider;
    }

    @Override
    public void fillHolder(Context context, DaySectionTitleHolder holder, DaySectionModel model) {
        holder.getDay().setText(formatDayTitle(model));
        // Removing the listener and turning off both click flags stops the header from reacting to
        // taps or long presses.
        holder.getRoot().setOnClickListener(null);
        holder.getRoot().setLongClickable(false);
        holder.getRoot().setClickable(false);
    }

    private String formatDayTitle(DaySectionModel model) {
        String title;
        int day = model.getDay();
        if (isToday(day)) {
            // For example, day 0 with 12 events gives the today label followed by " (12)".
            title = Translate.get("TRANS_DAY_TODAY") + " (" + model.getEventCount() + ")";
        } else if (isTomorrow(day)) {
            title = Translate.get("TRANS_DAY_TOMORROW");
        } else {
            // Only this branch uses the time in milliseconds; the today and tomorrow labels ignore
            // it.
            long time = model.getTimeInMillis();
            title = Common.getFullDayName(time) + " - " + TimeDateFormatter.DATE_SHORT.getInTZFromMillis(timeZoneProvider, time);
        }
        return title;
    }

    private boolean isToday(int day) {
        return day == 0;
    }

    private boolean isTomorrow(int day) {
        return day == 1;
    }
}
