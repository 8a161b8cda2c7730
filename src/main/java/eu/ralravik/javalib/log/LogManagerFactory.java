/*
 * Hands out a LogManager for a level through two separate creation methods.
 */
package eu.ralravik.javalib.log;

public interface LogManagerFactory {
    LogManager make(Level level);

    LogManager makeCrashlytics(Level level);
}
