package eu.ralravik.javalib.utils.time;

/**
 * Gives the time source and zone together, so day arithmetic can use a server-adjusted clock.
 */
public interface CurrentTime {

	/**
	 * @return millis from epoch in UTC
	 */
	long getCurrentTimeUTCMillis();

	/**
	 * @return TimeZoneProvider for the current TimeZone
	 */
	TimeZoneProvider getCurrentTimeZoneProvider();
}
