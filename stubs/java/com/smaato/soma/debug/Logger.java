package com.smaato.soma.debug;

import android.util.Log;

/**
 * Stand-in for the Smaato SDK's logger (Smaato SOMA SDK, not served by any registry).
 */
public final class Logger {

    private Logger() {
    }

    public static void log(LogMessage message) {
        Log.w(message.tag, message.message);
    }
}
