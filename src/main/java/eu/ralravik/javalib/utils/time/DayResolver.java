package eu.ralravik.javalib.utils.time;

public class DayResolver {

	/**
	 * Vrati diff (v dnech) pres midnight casu lmid z objektu CurrentTime
	 *
	 * @param time
	 * @param lmid
	 *            UTC timestamp (seconds from epoch)
	 * @param rmid
	 *            UTC timestamp (seconds from epoch)
	 * @return int
	 */
	public static int getDay(CurrentTime time, int lmid, int rmid) {
		// The day offset of lmid from today, in local midnights: 0 is today, -1 yesterday, 1
		// tomorrow.
		int dayVal = TimeUtils.getDaysBetween(MidnightResolver.getMidnightSecondsFromCurrentTime(time),
				MidnightResolver.getMidnightSecondsFromUTC(time.getCurrentTimeZoneProvider(), lmid));

		// An rmid of 0 means no end time; a non-zero rmid makes lmid..rmid a span.
		if(rmid != 0) {
			int rmidVal = TimeUtils.getDaysBetween(MidnightResolver.getMidnightSecondsFromCurrentTime(time),
					MidnightResolver.getMidnightSecondsFromUTC(time.getCurrentTimeZoneProvider(), rmid));

			// A span that started today or earlier and ends today or later counts as today; a span
			// that ended earlier takes its end day.
			if(dayVal <= 0 && rmidVal >= 0) {
				dayVal = 0;
			} else if(rmidVal < 0) {
				dayVal = rmidVal;
			}
		}
		return dayVal;
	}

	/**
	 * Je lmid/rmid vcera? Pokud bude jeden z nich dnes, pak je to false.
	 *
	 * @param time
	 * @param lmid
	 * @param rmid
	 * @return
	 */
	public static boolean isMyTeamsYesterday(CurrentTime time, int lmid, int rmid) {
		boolean yesterday = true;

		int dayVal = TimeUtils.getDaysBetween(MidnightResolver.getMidnightSecondsFromCurrentTime(time),
				MidnightResolver.getMidnightSecondsFromUTC(time.getCurrentTimeZoneProvider(), lmid));
		// With one time, only exactly one day back counts as yesterday.
		if(rmid == 0) {
			if(dayVal != -1) {
				yesterday = false;
			}
		} else {
			int rmidVal = TimeUtils.getDaysBetween(MidnightResolver.getMidnightSecondsFromCurrentTime(time),
					MidnightResolver.getMidnightSecondsFromUTC(time.getCurrentTimeZoneProvider(), rmid));
			// A span is yesterday only if it started yesterday or earlier and ended no earlier
			// than yesterday.
			if(dayVal > -1 || rmidVal < -1) {
				yesterday = false;
			}
		}

		return yesterday;
	}

	public static boolean isOlderThanYesterday(CurrentTime time, int lmid) {
		int dayVal = TimeUtils.getDaysBetween(MidnightResolver.getMidnightSecondsFromCurrentTime(time),
				MidnightResolver.getMidnightSecondsFromUTC(time.getCurrentTimeZoneProvider(), lmid));

		// -2 or less means at least two local days back.
		return dayVal <= -2;
	}

}
