/*
 * Writes an event's start time into a TextView in the zone from CurrentTime. When
 * DayResolver.getDay for the start/end pair returns 0, it uses a clock-time format; any other
 * result uses a short date format.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.utils.time.CurrentTime;
import eu.ralravik.javalib.utils.time.DayResolver;
import eu.ralravik.javalib.utils.time.TimeDateFormatter;

public final class TimeFiller implements ViewHolderFiller<TextView, TimeModel> {
    private final CurrentTime currentTime;

    public TimeFiller(final CurrentTime currentTime) {
        this.currentTime = currentTime;
    }

    @Override
    public void fillHolder(Context context, TextView view, TimeModel model) {
        TimeDateFormatter formatter = TimeDateFormatter.TIME;
        // Any nonzero result switches to the date format, whether the day is earlier or later.
        if (DayResolver.getDay(currentTime, model.getStartTime(), model.getEndTime()) != 0) {
            formatter = TimeDateFormatter.DATE_SHORT;
        }
        view.setText(formatter.getInTZFromSeconds(currentTime.getCurrentTimeZoneProvider(), model.getStartTime()));
    }
}
