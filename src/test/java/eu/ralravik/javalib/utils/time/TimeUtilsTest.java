package eu.ralravik.javalib.utils.time;

import org.junit.Test;

import java.time.LocalDateTime;
import java.time.ZoneOffset;

import static org.junit.Assert.assertEquals;

/**
 * The age on the player page: a year counts only from the birthday on.
 */
public class TimeUtilsTest {

    /**
     * Seconds since the epoch at noon UTC; an int holds them up to 2038.
     */
    private static int noon(int year, int month, int day) {
        return (int) LocalDateTime.of(year, month, day, 12, 0).toEpochSecond(ZoneOffset.UTC);
    }

    @Test
    public void ageGrowsOnTheBirthday() {
        int birthday = noon(1993, 10, 16);
        // The day before the birthday still gives 32; the birthday itself gives 33.
        assertEquals(32, TimeUtils.getYearsBetween(birthday, noon(2026, 10, 15)));
        assertEquals(33, TimeUtils.getYearsBetween(birthday, noon(2026, 10, 16)));
        assertEquals(32, TimeUtils.getYearsBetween(birthday, noon(2026, 9, 30)));
        assertEquals(33, TimeUtils.getYearsBetween(birthday, noon(2026, 11, 1)));
    }
}
