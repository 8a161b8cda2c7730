package eu.ralravik.RalraVik_cz.utils.time;

import android.os.SystemClock;

import eu.ralravik.javalib.utils.time.TimeProvider;

/**
 * Milliseconds since boot; steady for measuring update intervals, unlike the wall clock.
 */
public class SystemClockTimeProvider implements TimeProvider {

    @Override
    public long now() {
        // Counts time spent in deep sleep too, so never compare it with wall-clock timestamps.
        return SystemClock.elapsedRealtime();
    }
}
