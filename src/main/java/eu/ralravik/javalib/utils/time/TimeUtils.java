package eu.ralravik.javalib.utils.time;

import java.util.Calendar;

public class TimeUtils {

    public static final long MILLIS_PER_HOUR = 3600000L;
    public static final int SECONDS_PER_HOUR = 3600;
    public static final long MILLIS_PER_DAY = 86400000L;
    public static final int SECONDS_PER_DAY = 86400;
    public static final long MILLIS_PER_SECOND = 1000L;


    /**
     * Vrati počet roků mezi časy v sekundách.
     *
     * @param lTime Time v sekundách
     * @param rTime Time v sekundách
     * @return int
     */
    public static int getYearsBetween(int lTime, int rTime) {
        final Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTimeInMillis(getMillisFromSeconds(lTime));
        final Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTimeInMillis(getMillisFromSeconds(rTime));
        return getYearsBetween(fromCalendar, toCalendar);
    }

    public static int getYearsBetween(Calendar fromCalendar, Calendar toCalendar) {
        int diff = toCalendar.get(Calendar.YEAR) - fromCalendar.get(Calendar.YEAR);
        int monthDiff = toCalendar.get(Calendar.MONTH) - fromCalendar.get(Calendar.MONTH);
        // A year counts only once the month and day are reached: March 5, 2000 to March 4, 2010
        // gives 9.
        if (monthDiff < 0 || (monthDiff == 0 && fromCalendar.get(Calendar.DAY_OF_MONTH) > toCalendar.get(Calendar.DAY_OF_MONTH))) {
            diff--;
        }
        return diff;
    }

	/**
	 * Vrati diff (v dnech) mezi midnight lmid a rmid casu
	 *
	 * @param lmid
	 *            UTC timestamp (seconds from epoch)
	 * @param rmid
	 *            UTC timestamp (seconds from epoch)
	 * @return int
	 */
	public static int getDaysBetween(int lmid, int rmid) {
		// Both sides are cut to whole days, so the result is rmid's day minus lmid's day.
		int lMidnight = getMidnightSecondsFromTimestamp(rmid);
		int rMidnight = getMidnightSecondsFromTimestamp(lmid);

		return (lMidnight - rMidnight) / SECONDS_PER_DAY;
	}

	/**
	 * Vrati midnight pro dany timestamp.
	 *
	 * @param timestampSeconds
	 * @return
	 */
	public static int getMidnightSecondsFromTimestamp(int timestampSeconds) {
		// For negative timestamps the % is negative, so the result is not midnight before 1970.
		return timestampSeconds - (timestampSeconds % SECONDS_PER_DAY);
	}

    public static int getSecondsFromMillis(long millis) {
        // Truncates; the cast overflows past int range.
        return (int) (millis / MILLIS_PER_SECOND);
    }

    public static long getMillisFromSeconds(long seconds) {
        return seconds * MILLIS_PER_SECOND;
    }

}
