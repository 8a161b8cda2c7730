/*
 * Shows an event's start time as clock time in the supplied zone. It clears and hides the TextView
 * instead when the model's visibility is View.GONE.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.utils.time.TimeDateFormatter;
import eu.ralravik.javalib.utils.time.TimeZoneProvider;

public final class TimelineTimeFiller implements ViewHolderFiller<TextView, TimeModel> {
    private final TimeZoneProvider timeZoneProvider;

    public TimelineTimeFiller(TimeZoneProvider timeZoneProvider) {
        this.timeZoneProvider = timeZoneProvider;
    }

    @Override
    public void fillHolder(Context context, TextView view, TimeModel model) {
        // Visibility is set in both branches, so the result never depends on the view's earlier
        // state. Any value other than GONE, INVISIBLE included, shows the time.
        if (model.getVisibility() == View.GONE) {
            view.setText("");
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(TimeDateFormatter.TIME.getInTZFromSeconds(timeZoneProvider, model.getStartTime()));
        }
    }
}
