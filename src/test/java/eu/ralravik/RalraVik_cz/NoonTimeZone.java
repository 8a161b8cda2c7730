package eu.ralravik.RalraVik_cz;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Runs each test JVM in the whole-hour time zone where it is about noon now (surefire's listener), so that the
 * stand-in's matches from hours ago to hours ahead ("now-240" ... "now+150") fall on the app's today whenever
 * the tests run, also near UTC midnight.
 */
public class NoonTimeZone extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        long hourOfDay = System.currentTimeMillis() / 3600000 % 24;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+d", 12 - hourOfDay)));
    }
}
