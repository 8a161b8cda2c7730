package eu.ralravik.sharedlib.utils.time.formatter;

import eu.ralravik.sharedlib.utils.time.Time;
import eu.ralravik.sharedlib.utils.time.TimeCalendar;
import eu.ralravik.sharedlib.utils.time.TimeFactoryImpl;

/**
 * A time in the display time's year is shown as a date without year, an older or later one by its
 * year alone (both in the display time's zone).
 */
final class TimeFormatterDateOrYear implements TimeFormatter {

    private final TimeFormatter timeFormatterDate;
    private final TimeFormatter timeFormatterYear;

    TimeFormatterDateOrYear(TimeFormatter timeFormatterDate, TimeFormatter timeFormatterYear) {
        this.timeFormatterDate = timeFormatterDate;
        this.timeFormatterYear = timeFormatterYear;
    }

    @Override
    public String format(long millis, Time displayTime) {
        // Puts millis in the display time's zone so both years are read in one zone; 31 Dec 23:30
        // UTC at +1h is already the next year.
        Time time = TimeFactoryImpl.getInstance().time(millis, displayTime.getMillisTimeZone());
        if (TimeCalendar.getYear(time) == TimeCalendar.getYear(displayTime)) {
            // Both delegates get the raw millis and displayTime, not the shifted time.
            return timeFormatterDate.format(millis, displayTime);
        }
        return timeFormatterYear.format(millis, displayTime);
    }
}
