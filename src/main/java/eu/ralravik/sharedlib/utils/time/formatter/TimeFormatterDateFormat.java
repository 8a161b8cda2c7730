/*
 * Formats a timestamp with one SimpleDateFormat pattern after shifting it by the display time's
 * zone offset.
 */
package eu.ralravik.sharedlib.utils.time.formatter;

import eu.ralravik.sharedlib.utils.time.Time;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

final class TimeFormatterDateFormat implements TimeFormatter {

    private final SimpleDateFormat dateFormat;

    TimeFormatterDateFormat(String format) {
        dateFormat = createDateFormat(format);
    }

    @Override
    public String format(long millis, Time displayTime) {
        // SimpleDateFormat is not thread-safe, so the one shared instance is locked for each call.
        synchronized (dateFormat) {
            return dateFormat.format(millis + displayTime.getMillisTimeZone());
        }
    }

    private SimpleDateFormat createDateFormat(String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.US);
        // UTC adds no second shift: 0 plus an offset of 3600000 gives 01:00 with HH:mm.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat;
    }


}
