/*
 * Receives a LogManager, and is called only when the requested level is enabled.
 */
package eu.ralravik.javalib.log;

public interface LogCallback {
	void onEnabled(LogManager logManager);
}
