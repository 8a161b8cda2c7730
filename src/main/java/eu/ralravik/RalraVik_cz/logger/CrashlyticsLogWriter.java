package eu.ralravik.RalraVik_cz.logger;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogWriter;

import io.fabric.sdk.android.Fabric;

/**
 * Adds log lines to the crash report log; nothing is written before Crashlytics is set up.
 */
public class CrashlyticsLogWriter implements LogWriter {

    @Override
    public void log(Level level, String tag, String txt) {
        // Lines logged before Fabric is initialized are dropped, not kept for later.
        if (!Fabric.isInitialized()) {
            return;
        }
        Crashlytics.log(priority(level), tag, txt);
    }

    private static int priority(Level level) {
        switch (level) {
            case DEBUG:
                return Log.DEBUG;
            case INFO:
                return Log.INFO;
            case WARNING:
                return Log.WARN;
            // ERROR and any level not listed map to Log.ERROR, so a new Level is reported at the
            // most severe of the four priorities.
            case ERROR:
            default:
                return Log.ERROR;
        }
    }
}
