package com.smaato.soma.debug;

/**
 * Stand-in for the Smaato SDK's log levels (Smaato SOMA SDK, not served by any registry).
 */
public enum LogLevel {
    WARNING
}
