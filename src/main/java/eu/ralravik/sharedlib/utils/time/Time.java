package eu.ralravik.sharedlib.utils.time;

/**
 * An instant in UTC with the offset of the time zone it is shown in.
 */
public interface Time {
    long getMillisUTC();

    /**
     * The zone's offset from UTC, e.g. 3600000 for UTC+1.
     */
    long getMillisTimeZone();
}
