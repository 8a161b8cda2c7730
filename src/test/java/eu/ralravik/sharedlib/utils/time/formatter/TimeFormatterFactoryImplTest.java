package eu.ralravik.sharedlib.utils.time.formatter;

import eu.ralravik.sharedlib.SharedlibInit;
import eu.ralravik.sharedlib.utils.PHPTrans;
import eu.ralravik.sharedlib.utils.time.Time;
import eu.ralravik.sharedlib.utils.time.TimeFactoryImpl;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Times shown in the zone of the display time, and the news "... ago" texts.
 */
public class TimeFormatterFactoryImplTest {

    /**
     * Milliseconds per hour; offsets are given in milliseconds.
     */
    private static final long HOUR = 3600000L;
    /**
     * 2023-11-14 22:13:20 UTC.
     */
    private static final long NOW = 1700000000000L;

    private static TimeFormatterFactory formatters;

    @BeforeClass
    public static void initTranslator() {
        // Any other key comes back unchanged, which is why the yesterday text is asserted as its
        // key. Templates fill the count through %s.
        SharedlibInit.getInstance().init(new PHPTrans() {
            @Override
            public String trans(String expr) {
                switch (expr) {
                    case "TRANS_DETAIL_NEWS_TIME_MINUTES":
                        return "%s min ago";
                    case "TRANS_DETAIL_NEWS_TIME_HOURS":
                        return "%s h ago";
                    default:
                        return expr;
                }
            }
        }, 0, 0);
        formatters = TimeFormatterFactoryImpl.getInstance();
    }

    private static Time at(long millisUTC, long offset) {
        return TimeFactoryImpl.getInstance().time(millisUTC, offset);
    }

    @Test
    public void formatsShowWallClockOfDisplayZone() {
        // NOW is 22:13:20 UTC, so one hour east shows 23:13.
        Time pragueWinter = at(NOW, HOUR);
        assertEquals("23:13", formatters.time().format(NOW, pragueWinter));
        assertEquals("14.11.2023", formatters.date().format(NOW, pragueWinter));

        // Two hours east crosses midnight, so the date moves to 15 November.
        Time twoHoursAhead = at(NOW, 2 * HOUR);
        assertEquals("15.11.2023 00:13", formatters.dateTime().format(NOW, twoHoursAhead));
        assertEquals("15.11. 00:13", formatters.dateTimeShort().format(NOW, twoHoursAhead));
    }

    @Test
    public void dateOrYearShowsYearOnlyOutsideDisplayYear() {
        // 2023-12-31 23:30 UTC is already 2024 one hour east of UTC.
        long newYearsEve = 1704065400000L;
        // The display time lies in January 2024, so the 2024 day shows without a year. At offset 0
        // the same instant is still 2023, so only the year shows.
        Time january2024 = at(1705000000000L, HOUR);
        assertEquals("01.01.", formatters.dateOrYear().format(newYearsEve, january2024));
        assertEquals("2023", formatters.dateOrYear().format(newYearsEve, at(1705000000000L, 0)));
    }

    @Test
    public void textBeforeOrDayCountsMinutesHoursThenYesterdayThenDate() {
        Time now = at(NOW, 0);
        // 7 h 50 min shows as "7 h", so hours are counted down, not rounded.
        assertEquals("25 min ago", formatters.textBeforeOrDay().format(NOW - 25 * 60000L, now));
        assertEquals("7 h ago", formatters.textBeforeOrDay().format(NOW - 7 * HOUR - 50 * 60000L, now));
        // 23 hours back is 23:13 on 13 November, the day before the display day. 72 hours back
        // shows the full date.
        assertEquals("TRANS_DETAIL_NEWS_TIME_YESTERDAY", formatters.textBeforeOrDay().format(NOW - 23 * HOUR, now));
        assertEquals("11.11.2023", formatters.textBeforeOrDay().format(NOW - 72 * HOUR, now));

        // Shortly after midnight an item from late yesterday is still counted in hours.
        long afterMidnight = 1700010000000L; // 2023-11-15 01:00 UTC
        assertEquals("2 h ago", formatters.textBeforeOrDay().format(afterMidnight - 2 * HOUR, at(afterMidnight, 0)));
    }
}
