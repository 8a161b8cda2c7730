package eu.ralravik.sharedlib.utils.time.formatter;

import eu.ralravik.sharedlib.utils.time.Time;

/**
 * Formats an instant (UTC millis) as seen from the given time, whose zone it is shown in.
 */
public interface TimeFormatter {
    /**
     * millis is UTC; displayTime supplies the zone and the moment it is seen from.
     */
    String format(long millis, Time displayTime);
}
