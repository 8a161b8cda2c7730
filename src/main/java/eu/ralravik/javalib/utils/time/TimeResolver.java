/*
 * Shifts UTC timestamps by a provider's zone offset at that instant, and builds UTC millis from
 * date fields.
 */
package eu.ralravik.javalib.utils.time;

import java.util.Calendar;

public class TimeResolver {

    /**
     * Přepočte vstupní UTC timestamp na timestamp posunutý dle current timezone
     *
     * @param timeZoneProvider
     * @param utcTimestampMillis
     * @return
     */
    public static long convertMillisFromUTCtoCurrentTZ(TimeZoneProvider timeZoneProvider, long utcTimestampMillis) {
        return utcTimestampMillis + TimeZoneResolver.getTimeZoneOffsetMillis(timeZoneProvider, utcTimestampMillis);
    }

    public static int convertSecondsFromUTCtoCurrentTZ(TimeZoneProvider timeZoneProvider, int utcTimestampSeconds) {
        // The offset is looked up at the UTC instant itself, so the shift changes across
        // daylight-saving transitions.
        return utcTimestampSeconds + TimeZoneResolver.getTimeZoneOffsetSeconds(timeZoneProvider, utcTimestampSeconds);
    }

    public static long getMillisUTCFromDate(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZoneProvider.TIMEZONE_UTC);
        // Month is 1-based here and converted to Calendar's 0-based field, so 1 means January.
        calendar.set(year, month - 1, day, hour, minute, second);
        // Without this, the current time's milliseconds would remain in the result.
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

}
