package eu.ralravik.RalraVik_cz.utils.time;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.javalib.utils.time.ServerTime;
import eu.ralravik.javalib.utils.time.TimeZoneResolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * When the user changes the device's time zone, Android's TIMEZONE_CHANGED broadcast makes the
 * app take the new zone: the day it shows and the zone offset its feeds are asked for follow it.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeZoneChangeTest {

    private final TimeZone deviceZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(deviceZone);
    }

    @Test
    public void timeZoneChangeMovesTheShownDayAndTheFeedOffset() {
        changeZone("Pacific/Pago_Pago");
        String dayWest = Common.getActionBarCalendar(0);
        assertEquals(-11, TimeZoneResolver.getTimeZoneOffsetHoursNow(ServerTime.getInstance()));

        changeZone("Pacific/Kiritimati");
        assertEquals(14, TimeZoneResolver.getTimeZoneOffsetHoursNow(ServerTime.getInstance()));
        // 25 hours apart: the two zones never share a date
        assertNotEquals(dayWest, Common.getActionBarCalendar(0));
    }

    private static void changeZone(String id) {
        TimeZone.setDefault(TimeZone.getTimeZone(id));
        App.getInstance().sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
