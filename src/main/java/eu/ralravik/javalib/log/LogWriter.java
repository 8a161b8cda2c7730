package eu.ralravik.javalib.log;

/**
 * Log writer interface.
 *
 * Called from {@link LogManager} and writes passed txt into destination streams (console for example).
 */
public interface LogWriter {
	/**
	 * Write given txt to given destinations.
	 */
	void log(Level level, String tag, String txt);
}
