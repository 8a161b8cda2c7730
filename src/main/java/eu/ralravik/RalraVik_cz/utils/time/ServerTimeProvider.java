/*
 * Supplies the current time as UTC milliseconds from the shared ServerTime clock instead of the
 * device clock, for code that depends on TimeProvider.
 */
package eu.ralravik.RalraVik_cz.utils.time;

import eu.ralravik.javalib.utils.time.ServerTime;
import eu.ralravik.javalib.utils.time.TimeProvider;

public class ServerTimeProvider implements TimeProvider {
    @Override
    public long now() {
        return ServerTime.getInstance().getCurrentTimeUTCMillis();
    }
}
