/*
 * Supplies offset providers for Time objects: one shared zero offset for UTC, the shared
 * TimeZoneLocal instance for local time, and a new provider per call for an explicit offset.
 */
package eu.ralravik.sharedlib.utils.time;

class TimeZoneFactory {

    private static MillisProvider TIMEZONE_UTC = new MillisProviderImpl(0);
    private static MillisProvider TIMEZONE_LOCAL = TimeZoneLocal.getInstance();

    private TimeZoneFactory() {
        // Private constructor to prevent instantiation
    }

    public static MillisProvider makeTimeZoneUTC() {
        return TIMEZONE_UTC;
    }

    public static MillisProvider makeTimeZoneLocal() {
        return TIMEZONE_LOCAL;
    }

    public static MillisProvider makeTimeZone(long millisTimeZone) {
        return new MillisProviderImpl(millisTimeZone);
    }
}
