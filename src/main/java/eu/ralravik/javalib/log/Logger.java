/*
 * Gives a callback a LogManager for a level through one of two routes.
 */
package eu.ralravik.javalib.log;

/**
 * Java logger interface
 */
public interface Logger {
	void log(Level level, LogCallback logCallback);

    void logToCrashlytics(Level level, LogCallback logCallback);
}
