/*
 * Holds process-wide, in-memory logs of feed parsing and event info in three static LogQueue
 * instances, built with sizes 20, 50 and 50, plus a volatile on/off flag. The add methods never
 * read the flag, so callers must check isEnabled themselves. The getters hand out the queues
 * themselves for reading.
 */
package eu.ralravik.javalib.log;

import eu.ralravik.javalib.utils.time.TimeZoneProvider;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class TestFullFeedLog {

    private static volatile boolean isEnabled;

    private static LogQueue logQueueParsedFeeds = new LogQueue(20);
    private static LogQueue logQueueParsedFeedRows = new LogQueue(50);
    private static LogQueue logQueueEventInfo = new LogQueue(50);

    public static void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public static boolean isEnabled() {
        return isEnabled;
    }

    public static void addParsedFeedLog(String feed) {
        // A new formatter is made on each call because SimpleDateFormat instances are not
        // thread-safe.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);
        formatter.setTimeZone(TimeZoneProvider.TIMEZONE_UTC);
        String time = formatter.format(System.currentTimeMillis());
        // Records the UTC time, the thread's hash code and at most the first 200 characters of the
        // feed; a null feed throws NullPointerException.
        logQueueParsedFeeds.addLog("Parse start:" + time + " thread:" + Thread.currentThread().hashCode() + " feed:" + feed.substring(0, Math.min(200, feed.length())));
    }

    public static void addParsedFeedRowLog(String addLog) {
        logQueueParsedFeedRows.addLog(addLog);
    }

    public static void addEventLog(String addLog) {
        logQueueEventInfo.addLog(addLog);
    }

    public static LogQueue getParsedFeedsLogQueue() {
        return logQueueParsedFeeds;
    }

    public static LogQueue getParsedFeedRowsLogQueue() {
        return logQueueParsedFeedRows;
    }

    public static LogQueue getEventInfoLogQueue() {
        return logQueueEventInfo;
    }

}
