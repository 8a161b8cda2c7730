/*
 * Supplies the zone that UTC timestamps are shifted into.
 */
package eu.ralravik.javalib.utils.time;

import java.util.TimeZone;

public interface TimeZoneProvider {

    TimeZone TIMEZONE_UTC = TimeZone.getTimeZone("UTC");

    TimeZone getTimeZone();
}
