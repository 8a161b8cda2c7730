/*
 * Shared provider holding the JVM default time zone, read at construction.
 */
package eu.ralravik.javalib.utils.time;

import java.util.TimeZone;

public class TimeZoneProviderImpl implements TimeZoneProvider {

    private static final TimeZoneProviderImpl instance = new TimeZoneProviderImpl();

    private TimeZone timeZone;

    private TimeZoneProviderImpl() {
        loadCurrentTimezone();
    }

    public static TimeZoneProviderImpl getInstance() {
        return instance;
    }

    /**
     * Can be called again to pick up a changed JVM default; until then the stored zone stays.
     */
    public void loadCurrentTimezone() {
        this.timeZone = TimeZone.getDefault();
    }

    @Override
    public TimeZone getTimeZone() {
        return timeZone;
    }

}
