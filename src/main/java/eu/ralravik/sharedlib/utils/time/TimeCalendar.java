package eu.ralravik.sharedlib.utils.time;

import java.util.Calendar;
import java.util.TimeZone;

public final class TimeCalendar {

    /**
     * A single shared Calendar is mutated per call, so these methods are not thread-safe.
     */
    private static final Calendar calendarInstance;

    static {
        calendarInstance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }

    private TimeCalendar() {
        // Private constructor to prevent instantiation
    }

    /**
     * Returns year of given time based on timeZone value given in instance of {@link Time}.
     *
     * @param time matching time to get year from
     * @return year based on timeZone value
     */
    public static int getYear(Time time) {
        // The calendar is in UTC, so adding the offset makes its fields read as local time.
        calendarInstance.setTimeInMillis(time.getMillisUTC() + time.getMillisTimeZone());
        return calendarInstance.get(Calendar.YEAR);
    }

    /**
     * Returns Time initialized to Midnight of day, determined by timeZone field in individual instance.
     *
     * @param time matching time, could be in the past or future.
     * @return new instance of time initialized in way, that UTC will lead to midnight in UTC "Day" determined by timeZone of matchStart.
     */
    public static Time getMidnight(Time time) {
        long timeZone = time.getMillisTimeZone();
        long localTime = time.getMillisUTC() + timeZone;
        // 86400000 ms = one day
        long midnight = localTime - (localTime % 86400000L);
        return TimeFactoryImpl.getInstance().time(midnight - timeZone, timeZone);
    }

}
