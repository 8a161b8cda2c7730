/*
 * Looks up a provider's zone offset at a UTC instant, in millis, seconds or whole hours.
 */
package eu.ralravik.javalib.utils.time;

public class TimeZoneResolver {

	public static long getTimeZoneOffsetMillis(TimeZoneProvider timeZoneProvider, long utcTimestampMillis) {
		return timeZoneProvider.getTimeZone().getOffset(utcTimestampMillis);
	}

	public static int getTimeZoneOffsetSeconds(TimeZoneProvider timeZoneProvider, int utcTimestampSeconds) {
		// Seconds become millis for TimeZone.getOffset, and the result is divided back to seconds.
		return TimeUtils.getSecondsFromMillis(
				timeZoneProvider.getTimeZone().getOffset(TimeUtils.getMillisFromSeconds(utcTimestampSeconds)));
	}

	public static int getTimeZoneOffsetHours(TimeZoneProvider timeZoneProvider, long utcTimestampMillis) {
		// Integer division truncates: an offset of 19800000 ms (5.5 hours) yields 5.
		return (int) (timeZoneProvider.getTimeZone().getOffset(utcTimestampMillis) / TimeUtils.MILLIS_PER_HOUR);
	}

	public static int getTimeZoneOffsetHoursNow(CurrentTime currentTime) {
		return getTimeZoneOffsetHours(currentTime.getCurrentTimeZoneProvider(), currentTime.getCurrentTimeUTCMillis());
	}
}
