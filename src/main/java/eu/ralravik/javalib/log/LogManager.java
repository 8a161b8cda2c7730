package eu.ralravik.javalib.log;

/**
 * LogManager interface.<br>
 * LogManager has fixed log Level and every log is automatically associated with this Level.
 * All log methods have this Level by default. Every new Level has own instance of manager.
 *
 * Every log method ends with call of:
 * {@link LogWriter#log(eu.ralravik.javalib.log.Level, String, String)}
 *
 * Only {@link #log(String)} family methods call this directly.
 * Other methods make some "modification" of passed messages and calls {@link #log(String, String)}.
 */
public interface LogManager {

	/**
	 * Tag is the class name of the caller frame chosen by context.
	 */
	void log(Context context, String full);

	void log(String tag, String full);

	void log(String str);

	/**
	 * The tag argument is used as the message text; the context-derived class name becomes the
	 * tag.
	 */
	void logException(Context context, String tag, Throwable e);

	void logException(String tag, String msg, Throwable e);

	void logException(String msg, Throwable e);

	/**
	 * Logs str message followed by up to ten stack trace rows.
	 * Only rows after the first {@link LoggerImpl} frame are printed.
	 *
	 * @param tag Tag used for every written row.
	 * @param str Log message
	 */
	void logWithStackTrace(String tag, String str);

	void logWithStackTrace(String str);

	void logWithStackTrace(Context context, String str);
}
