/*
 * Sends each message to the android.util.Log method that matches its Level. The switch has no
 * default branch, so a level outside DEBUG, INFO, WARNING and ERROR writes nothing.
 */
package eu.ralravik.RalraVik_cz.logger;

import android.util.Log;

import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogWriter;

public class LogWriterImpl implements LogWriter {
    @Override
    public void log(Level l, String tag, String message) {
        switch (l) {
            case DEBUG:
                Log.d(tag, message);
                break;
            case INFO:
                Log.i(tag, message);
                break;
            case WARNING:
                Log.w(tag, message);
                break;
            case ERROR:
                Log.e(tag, message);
                break;
        }
    }
}
