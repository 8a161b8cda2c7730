package eu.ralravik.javalib.log;

import java.util.HashMap;
import java.util.Map;

/**
 * Factory for instances of {@link LogManager}.
 * It creates and cache instances for all existing levels.
 */
public final class LogManagerFactoryImpl implements LogManagerFactory {

	/**
	 * One cached manager per level, created on first request and reused afterwards.
	 */
	private final Map<Level, LogManager> logManagers;
    private final Map<Level, LogManager> logCrashlyticsManagers;
    private final LogWriter logWriter;
    private final LogWriter logWriterCrashlytics;

	/**
	 * @param logWriter Writer used by created instances of {@link LogManagerImpl}.
	 * @param logWriterCrashlytics Writer used by created instances of {@link LogManagerImpl}.
	 */
	public LogManagerFactoryImpl(LogWriter logWriter, LogWriter logWriterCrashlytics) {
		// Capacity equals the number of levels, since no more keys can ever be stored.
		this.logManagers = new HashMap<>(Level.values().length);
        this.logCrashlyticsManagers = new HashMap<>(Level.values().length);
		this.logWriter = logWriter;
        this.logWriterCrashlytics = logWriterCrashlytics;
	}

	/**
	 * Not thread-safe: check-then-put on a HashMap can race; wrap in SynchronizedLogManagerFactory
	 * for concurrent use.
	 */
	@Override
	public LogManager make(Level level) {
		if(!logManagers.containsKey(level)) {
			logManagers.put(
					level,
					new LogManagerImpl(logWriter, level)
			);
		}
		return logManagers.get(level);
	}

    @Override
    public LogManager makeCrashlytics(Level level) {
        // Same lazy caching as make, kept in its own map so the two writers never share an
        // instance.
        if(!logCrashlyticsManagers.containsKey(level)) {
            logCrashlyticsManagers.put(
                    level,
                    new LogManagerImpl(logWriterCrashlytics, level)
            );
        }
        return logCrashlyticsManagers.get(level);
    }
}
