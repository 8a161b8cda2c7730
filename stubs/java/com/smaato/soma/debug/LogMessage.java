package com.smaato.soma.debug;

/**
 * Stand-in for the Smaato SDK's log message (Smaato SOMA SDK, not served by any registry).
 */
public class LogMessage {

    final String tag;
    final String message;
    final LogLevel level;

    public LogMessage(String tag, String message, int debugLevel, LogLevel level) {
        this.tag = tag;
        this.message = message;
        this.level = level;
    }
}
