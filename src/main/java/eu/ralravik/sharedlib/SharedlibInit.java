/*
 * Configures the library at start-up by passing a PHPTrans to SharedlibGlobal and the server time
 * difference and device time-zone offset to TimeSetter. The change methods later update one offset
 * alone, without touching PHPTrans.
 */
package eu.ralravik.sharedlib;

import eu.ralravik.sharedlib.utils.PHPTrans;
import eu.ralravik.sharedlib.utils.time.TimeSetter;

public class SharedlibInit {

    private final SharedlibGlobal sharedlibGlobal;
    private final TimeSetter timeSetter;

    private SharedlibInit(final SharedlibGlobal sharedlibGlobal, final TimeSetter timeSetter) {
        this.sharedlibGlobal = sharedlibGlobal;
        this.timeSetter = timeSetter;
    }

    public void init(PHPTrans phpTrans, long serverTimeDiff, long deviceTimeZoneOffset) {
        sharedlibGlobal.init(phpTrans);
        timeSetter.setServerTimeDiff(serverTimeDiff);
        timeSetter.setDeviceTimeZoneOffset(deviceTimeZoneOffset);
    }

    public void changeServerTimeDiff(long serverTimezoneOffset) {
        timeSetter.setServerTimeDiff(serverTimezoneOffset);
    }

    public void changeDeviceTimeZoneOffset(long deviceTimeZoneOffset) {
        timeSetter.setDeviceTimeZoneOffset(deviceTimeZoneOffset);
    }

    public static SharedlibInit getInstance() {
        return InstanceThreadSafeHolder.INSTANCE;
    }

    /**
     * Package-private factory that builds a fresh instance around the given collaborators instead
     * of the shared singletons.
     */
    static SharedlibInit testGetInstance(final SharedlibGlobal sharedlibGlobal, final TimeSetter timeSetter) {
        return new SharedlibInit(sharedlibGlobal, timeSetter);
    }

    /**
     * Holder class: the JVM creates INSTANCE lazily and only once, on the first getInstance call.
     */
    private static class InstanceThreadSafeHolder {
        private static final SharedlibInit INSTANCE = new SharedlibInit(SharedlibGlobal.getInstance(), TimeSetter.getInstance());
    }
}
