package eu.ralravik.javalib.utils.time;

public class MidnightResolver {

	/**
	 * Vrati midnight pro aktualni cas.
	 *
	 * @param time
	 * @return
	 */
	public static int getMidnightSecondsFromCurrentTime(CurrentTime time) {
		// Seconds are held in an int, so times past 2038 overflow.
		final int currentTimeSeconds = TimeUtils.getSecondsFromMillis(time.getCurrentTimeUTCMillis());
		return getMidnightSecondsFromUTC(time.getCurrentTimeZoneProvider(), currentTimeSeconds);
	}

	/**
	 * Vrati millis midnight (pro dany obsah currentTimeSeconds) pro aktualni cas.
	 *
	 * @param time
	 * @return
	 */
	public static long getMidnightMillisFromCurrentTime(CurrentTime time) {
		return TimeUtils.getMillisFromSeconds(getMidnightSecondsFromCurrentTime(time));
	}

	/**
	 * Vrati midnight pro vstupni cas.
	 *
	 * @param timeZoneProvider
	 * @param timeSeconds
	 * @return
	 */
	public static int getMidnightSecondsFromUTC(TimeZoneProvider timeZoneProvider, int timeSeconds) {
		// The local wall time is shifted into a UTC-like value, so the midnight returned is local
		// midnight as seconds on that shifted scale.
		return TimeUtils.getMidnightSecondsFromTimestamp(TimeResolver.convertSecondsFromUTCtoCurrentTZ(timeZoneProvider,
				timeSeconds));
	}

	/**
	 * Vrati millis midnight pro vstupni cas.
	 *
	 * @param timeZoneProvider
	 * @param timeSeconds
	 * @return
	 */
	public static long getMidnightMillisFromUTC(TimeZoneProvider timeZoneProvider, int timeSeconds) {
		return TimeUtils.getMillisFromSeconds(getMidnightSecondsFromUTC(timeZoneProvider, timeSeconds));
	}

	public static int getUTCMidnightSecondsFromCurrentTime(CurrentTime time) {
		long millis = time.getCurrentTimeUTCMillis();
		millis = getUTCMidnightMillisInTimezoneFromUTC(time.getCurrentTimeZoneProvider(), millis);
		return TimeUtils.getSecondsFromMillis(millis);
	}

	/**
	 * Returns the real UTC instant of local midnight: local midnight 00:00 at offset +3600 s gives
	 * 23:00 UTC the previous day.
	 */
	public static long getUTCMidnightMillisInTimezoneFromUTC(TimeZoneProvider timeZoneProvider, long utcMillis) {
		int utcSeconds = TimeUtils.getSecondsFromMillis(utcMillis);
		final int midnightInZoneSeconds = getMidnightSecondsFromUTC(timeZoneProvider, utcSeconds);
		int timeZoneOffsetSeconds = TimeZoneResolver.getTimeZoneOffsetSeconds(timeZoneProvider, utcSeconds);
		return TimeUtils.getMillisFromSeconds(midnightInZoneSeconds - timeZoneOffsetSeconds);
	}
}
