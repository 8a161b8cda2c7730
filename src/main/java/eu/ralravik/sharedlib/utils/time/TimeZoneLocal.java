/*
 * Holds one mutable local time-zone offset in millis, shared through a single instance created on
 * first use; it reads 0 until TimeSetter sets it.
 */
package eu.ralravik.sharedlib.utils.time;

class TimeZoneLocal implements MillisProvider {

    private long timeZoneOffsetMillis = 0;

    private TimeZoneLocal() {

    }

    void setOffset(long timeZoneOffsetMillis) {
        this.timeZoneOffsetMillis = timeZoneOffsetMillis;
    }

    @Override
    public long getMillis() {
        return timeZoneOffsetMillis;
    }

    static TimeZoneLocal getInstance() {
        return InstanceThreadSafeHolder.INSTANCE;
    }

    private static class InstanceThreadSafeHolder {
        private static final TimeZoneLocal INSTANCE = new TimeZoneLocal();
    }
}
