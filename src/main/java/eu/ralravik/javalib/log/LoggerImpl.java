package eu.ralravik.javalib.log;

import java.util.Arrays;
import java.util.EnumSet;

/**
 * Every created instance has own set of enabled {@link Level} which can be changed via {@link #setEnabledLevels(Level[])}.
 */
public final class LoggerImpl implements Logger {

    /**
     * Starts empty, so nothing is logged until setEnabledLevels is called.
     */
    private final EnumSet<Level> enabledLevels = EnumSet.noneOf(Level.class);
    private final LogManagerFactory logManagerFactory;

    public LoggerImpl(LogManagerFactory logManagerFactory) {
        this.logManagerFactory = logManagerFactory;
    }

    @Override
    public void log(Level level, LogCallback logCallback) {
        if (enabledLevels.contains(level)) {
            logCallback.onEnabled(logManagerFactory.make(level));
        }
    }

    @Override
    public void logToCrashlytics(Level level, LogCallback logCallback) {
        if (enabledLevels.contains(level)) {
            logCallback.onEnabled(logManagerFactory.makeCrashlytics(level));
        }
    }

    /**
     * Sets enabled levels
     *
     * @param levels New set of enabled levels. Old levels are replaced with these levels.
     *               By default no level is enabled.
     *               So this method must be called with some levels if there is a reason to log.
     */
    public void setEnabledLevels(Level... levels) {
        // Replaces rather than merges; a null or empty argument disables all levels.
        enabledLevels.clear();
        if (levels != null) {
            enabledLevels.addAll(Arrays.asList(levels));
        }
    }
}
