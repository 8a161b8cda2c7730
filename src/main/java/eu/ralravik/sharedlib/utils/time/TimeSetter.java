/*
 * Public entry for adjusting shared time state: it writes the local time-zone offset and the
 * server clock difference into the shared TimeZoneLocal and ServerTime instances, which the
 * factory's current and local Time objects read.
 */
package eu.ralravik.sharedlib.utils.time;

public class TimeSetter {

    private final ServerTime serverTime;
    private final TimeZoneLocal timeZoneLocal;

    TimeSetter(ServerTime serverTime, TimeZoneLocal timeZoneLocal) {
        this.serverTime = serverTime;
        this.timeZoneLocal = timeZoneLocal;
    }

    public void setDeviceTimeZoneOffset(long offsetValue) {
        timeZoneLocal.setOffset(offsetValue);
    }

    public void setServerTimeDiff(long diffValue) {
        serverTime.setTimeDiff(diffValue);
    }

    public static TimeSetter getInstance() {
        return TimeSetter.InstanceThreadSafeHolder.INSTANCE;
    }

    private static class InstanceThreadSafeHolder {
        private static final TimeSetter INSTANCE = new TimeSetter(ServerTime.getInstance(), TimeZoneLocal.getInstance());
    }
}
