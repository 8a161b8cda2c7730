/*
 * Log severities, with ALL_LEVELS listing every constant in declaration order.
 */
package eu.ralravik.javalib.log;

public enum Level {
	DEBUG,
	INFO,
	WARNING,
	ERROR;

	public static Level[] ALL_LEVELS = {
			Level.DEBUG,
			Level.INFO,
			Level.WARNING,
			Level.ERROR
	};
}
