/*
 * Fills the empty-matches row. It picks the next or the last event time from the model's plan and
 * writes back to the model the number of days between now and that time, with both shifted into
 * the current time zone. It then shows a label made of a translated sport string and that date,
 * and picks the row background by the model's position in the list.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

import android.content.Context;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.utils.time.CurrentTime;
import eu.ralravik.javalib.utils.time.TimeDateFormatter;
import eu.ralravik.javalib.utils.time.TimeResolver;
import eu.ralravik.javalib.utils.time.TimeUtils;

public class MatchesEmptyLinkFiller implements ViewHolderFiller<MatchesEmptyListHolder, MatchesEmptyLinkModel> {
    /**
     * Supplies both the current UTC time and the time-zone provider, so the day count and the
     * shown date use the same zone.
     */
    private final CurrentTime currentTime;

    public MatchesEmptyLinkFiller(CurrentTime currentTime) {
        this.currentTime = currentTime;
    }

    @Override
    public void fillHolder(Context context, final MatchesEmptyListHolder holder, MatchesEmptyLinkModel model) {

        // The flag that chooses the next event over the last one also chooses the label's
        // translation index, so the text and the date stay consistent; the time is in seconds, as
        // the seconds-based converter and formatter below expect.
        final int nextTime = model.isNextDayChecked() ? model.getEventsPlan().getNextEventTime() : model.getEventsPlan().getLastEventTime();
        // The current time is turned from milliseconds into seconds so both arguments share a unit
        // and a zone; the result is stored on the model, which is a side effect of filling that
        // getDayToChange later exposes.
        model.setDayToChange(TimeUtils.getDaysBetween(
                        TimeResolver.convertSecondsFromUTCtoCurrentTZ(currentTime.getCurrentTimeZoneProvider(), TimeUtils.getSecondsFromMillis(currentTime.getCurrentTimeUTCMillis())),
                        TimeResolver.convertSecondsFromUTCtoCurrentTZ(currentTime.getCurrentTimeZoneProvider(), nextTime)
                ));

        final String label = model.getSport().getTrans(model.isNextDayChecked() ? 27 : 26) +
                " - " +
                TimeDateFormatter.DATE.getInTZFromSeconds(currentTime.getCurrentTimeZoneProvider(), nextTime)
        ;
        holder.textMessage.setText(label);
        // The first row gets the top and bottom border background, and any other row gets the
        // last-row background.
        int resId = model.isFirstInList() ? R.drawable.event_list_bg_event_border_top_bottom_gray10 : R.drawable.event_list_bg_event_last_gray10;
        Common.setBackgroundResource(holder.viewMatch, resId);
    }

}
