package eu.ralravik.javalib.utils.time;

import java.text.SimpleDateFormat;

public enum TimeDateFormatter {

    /**
     * Each constant holds one SimpleDateFormat shared by all callers.
     */
    TIME("HH:mm"),
    DATE("dd.MM.yyyy"),
    DATE_SHORT("dd.MM."),
    DATE_TIME("dd.MM.yyyy HH:mm"),
    DATE_TIME_SHORT("dd.MM. HH:mm"),
    YEAR("yyyy");

    private final SimpleDateFormat dateFormat;

    private TimeDateFormatter(String datePattern) {
        this.dateFormat = createDateFormat(datePattern);
    }

    private SimpleDateFormat createDateFormat(String datePattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);
        // Input values are shifted to local time beforehand, so formatting in UTC keeps the offset
        // from being added twice.
        dateFormat.setTimeZone(TimeZoneProvider.TIMEZONE_UTC);
        return dateFormat;
    }

    /**
     * Get formatted time with current TZ
     *
     * @param timeZoneProvider
     * @param utcTimestampSeconds - utc timestamp in seconds
     * @return
     */
    public String getInTZFromSeconds(TimeZoneProvider timeZoneProvider, int utcTimestampSeconds) {

        long timeMillis = TimeUtils.getMillisFromSeconds(TimeResolver.convertSecondsFromUTCtoCurrentTZ(
                timeZoneProvider, utcTimestampSeconds));

        synchronized (dateFormat) {
            return dateFormat.format(timeMillis);
        }
    }

    /**
     * Get formatted time with current TZ
     *
     * @param timeZoneProvider
     * @param utcTimestampMillis - utc timestamp in milliseconds
     * @return
     */
    public String getInTZFromMillis(TimeZoneProvider timeZoneProvider, long utcTimestampMillis) {
        long timeMillis = TimeResolver.convertMillisFromUTCtoCurrentTZ(timeZoneProvider, utcTimestampMillis);
        synchronized (dateFormat) {
            return dateFormat.format(timeMillis);
        }
    }

    /**
     * Get formatted time without current TZ
     *
     * @param timestampSeconds
     * @return
     */
    public String getWithoutTZFromSeconds(int timestampSeconds) {
        long timeMillis = TimeUtils.getMillisFromSeconds(timestampSeconds);
        synchronized (dateFormat) {
            return dateFormat.format(timeMillis);
        }
    }

}
