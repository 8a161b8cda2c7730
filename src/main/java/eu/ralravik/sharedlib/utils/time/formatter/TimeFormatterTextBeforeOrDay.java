/*
 * Renders a timestamp relative to the current time: whole minutes ago under an hour, whole hours
 * ago otherwise, and, for times before the local midnight that TimeCalendar.getMidnight gives for
 * currentTime, either a translated yesterday text or the full date.
 */
package eu.ralravik.sharedlib.utils.time.formatter;

import eu.ralravik.sharedlib.utils.PHPTrans;
import eu.ralravik.sharedlib.utils.time.Time;
import eu.ralravik.sharedlib.utils.time.TimeCalendar;

final class TimeFormatterTextBeforeOrDay implements TimeFormatter {

    /**
     * Eight hours in milliseconds.
     */
    private static final long MILLIS_YESTERDAY_MIN = 28800000;
    private final PHPTrans phpTrans;
    private final TimeFormatter timeFormatterDate;


    public TimeFormatterTextBeforeOrDay(PHPTrans phpTrans, TimeFormatter timeFormatterDate) {
        this.phpTrans = phpTrans;
        this.timeFormatterDate = timeFormatterDate;
    }

    @Override
    public  String format(long millis, Time currentTime) {

        long displayTimeMillis = millis + currentTime.getMillisTimeZone();
        Time currentMidnightTime = TimeCalendar.getMidnight(currentTime);
        long todayDisplayMidnightMillis =
                currentMidnightTime.getMillisUTC() + currentMidnightTime.getMillisTimeZone();


        long diffMillis = currentTime.getMillisUTC() - millis;
        // Both sides compare in display time; a time before midnight but under eight hours ago
        // falls through, e.g. 23:30 seen at 01:00 gives hours 90/60 = 1.
        if (displayTimeMillis < todayDisplayMidnightMillis && diffMillis > MILLIS_YESTERDAY_MIN) {
            // A full day earlier than today's midnight means before yesterday.
            if (displayTimeMillis < todayDisplayMidnightMillis - 24 * 60 * 60 * 1000) {
                // in current time zone, is before yesterday
                return timeFormatterDate.format(millis, currentTime);
            } else {
                return phpTrans.trans("TRANS_DETAIL_NEWS_TIME_YESTERDAY");
            }
        } else if (diffMillis < 60 * 60 * 1000) {
            return phpTrans.trans("TRANS_DETAIL_NEWS_TIME_MINUTES").replace(
                    "%s", String.valueOf(diffMillis / (60 * 1000)));
        }
        return phpTrans.trans("TRANS_DETAIL_NEWS_TIME_HOURS").replace(
                "%s", String.valueOf(diffMillis / (60 * 60 * 1000)));

    }
}
