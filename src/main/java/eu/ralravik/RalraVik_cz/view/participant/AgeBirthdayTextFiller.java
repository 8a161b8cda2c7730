/*
 * Shows a translated age label followed by the formatted birth date, or hides the text view when
 * the birthday value is 0.
 */
package eu.ralravik.RalraVik_cz.view.participant;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.utils.time.CurrentTime;
import eu.ralravik.javalib.utils.time.TimeDateFormatter;
import eu.ralravik.javalib.utils.time.TimeUtils;

public class AgeBirthdayTextFiller implements ViewHolderFiller<TextView, Long> {

    private final CurrentTime currentTime;

    public AgeBirthdayTextFiller(CurrentTime currentTime) {
        this.currentTime = currentTime;
    }

    @Override
    public void fillHolder(Context context, TextView infoTextView, Long birthdayTime) {
        // A value of 0 hides the view; a null value throws when it is unboxed for this comparison.
        if (birthdayTime != 0) {
            String age = Translate.get("TRANS_AGE") + ": ";
            // Age is the whole number of years between the birthday and now, both taken in seconds
            // and narrowed to int, giving text like label: 30 (date).
            age += TimeUtils.getYearsBetween(birthdayTime.intValue(),
                    TimeUtils.getSecondsFromMillis(currentTime.getCurrentTimeUTCMillis()));

            String birthday = TimeDateFormatter.DATE.getWithoutTZFromSeconds(birthdayTime.intValue());
            infoTextView.setText(age + " (" + birthday + ")");
            infoTextView.setVisibility(View.VISIBLE);
        } else {
            infoTextView.setVisibility(View.GONE);
        }
    }
}
