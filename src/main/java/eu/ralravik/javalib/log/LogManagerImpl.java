/*
 * Turns log calls into LogWriter.log calls that carry this instance's fixed level, and every
 * public variant ends in write. Context variants derive the tag from the current thread's stack by
 * scanning past the LoggerImpl frames. Exception variants append ": " and the exception message.
 * Stack-trace variants write several rows under one tag. Both stack scans rely on the call passing
 * through LoggerImpl, and without such a frame they fall back to fixed stack positions.
 */
package eu.ralravik.javalib.log;

import java.util.ArrayList;
import java.util.List;

class LogManagerImpl implements LogManager {

	private final LogWriter logWriter;
	private final Level level;

	public LogManagerImpl(LogWriter logWriter, Level level) {
		this.logWriter = logWriter;
		this.level = level;
	}

	@Override
	public void log(String str) {
		log(Context.CURRENT, str);
	}

    @Override
    public void log(Context context, String str) {
        write(resolveTag(context.ordinal()), str);
    }

	@Override
	public void log(String tag, String str){
		write(tag, str);
	}

	@Override
	public void logException(String tag, String msg, Throwable e) {
		log(tag, msg + formatException(e));
	}

	@Override
	public void logException(String msg, Throwable e) {
		logException(Context.CURRENT, msg, e);
	}

	private String formatException(Throwable e) {
		String exceptionText = "";
		if (e != null) {
			// A null exception adds nothing; otherwise only the message is added, so a null
			// message prints as ": null".
			exceptionText = ": " + e.getMessage();
		}
		return exceptionText;
	}

	@Override
	public void logException(Context context, String tag, Throwable e) {
		// The resolved class name becomes the tag, and the tag argument becomes the message text.
		logException(resolveTag(context.ordinal()), tag, e);
	}

    @Override
    public void logWithStackTrace(String str) {
        logWithStackTrace(Context.CURRENT, str);
    }

    @Override
    public void logWithStackTrace(Context context, String str) {
        logWithStackTrace(resolveTag(context.ordinal()), str);
    }

	@Override
	public void logWithStackTrace(String tag, String str){
		log(tag, str);
		log(tag, "StackTrace: ");
		for (String stackItem : getStack()) {
			log(tag, stackItem);
		}
		log(tag, "--------------------------------------------");
	}

	/**
	 * Collects formatted stack rows following the first {@link LoggerImpl} frame.
	 *
	 * @return formatted stack rows
	 */
	private List<String> getStack() {
		int nTraces = 0;
		final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
		final List<String> result = new ArrayList<>(10);
		boolean isLoggerTrace = false;

		// The first LoggerImpl frame and everything before it are skipped, and the search begins
		// at index 2.
		for (int i = 2; i < stackTrace.length; i++) {
			StackTraceElement traceElement = stackTrace[i];

			if (!isLoggerTrace) {
				isLoggerTrace = traceElement.getClassName().equals(LoggerImpl.class.getName());
				continue;
			}

			if (isLoggerTrace) {
				if (nTraces != 0) {
					result.add(formatStackRow(traceElement));
				}

				// The frame just after the LoggerImpl frame is skipped (nTraces 0), then rows for
				// nTraces 1 to 10 are added, giving at most ten rows.
				if (nTraces++ == 10) {
					break;
				}
			}
		}

		// If no stack element was collected, log at least one fixed element
		if (result.isEmpty() && stackTrace.length > 5) {
			result.add(formatStackRow(stackTrace[5]));
		}

		return result;
	}

	private String formatStackRow(StackTraceElement traceElement) {
		return traceElement.getClassName() + "." + traceElement.getMethodName() + "(" + traceElement.getLineNumber() + ")";
	}

	private void write(String tag, String str) {
		logWriter.log(level, tag, str);
	}

	/**
	 * Returns full class name of the stack frame lying {@code offset} frames
	 * after the first frame that follows the {@link LoggerImpl} frames.
	 */
	private String resolveTag(int offset) {
		// Example with offset 0 and LoggerImpl at frames 4 and 5: index reaches 6 when the loop
		// breaks at frame 6, and the final increment selects frame 7. PREVIOUS (offset 1) selects
		// frame 8.
		int index = offset;
		StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
		boolean loggerFound = false;
		for (StackTraceElement traceElement : stackTrace) {
			String className = traceElement.getClassName();
			boolean isCallerLogger = className.equals(LoggerImpl.class.getName());
			loggerFound = loggerFound || isCallerLogger;

			if (loggerFound && !isCallerLogger) {
				break;
			}
			index++;
		}

		index++;
		// If no LoggerImpl frame is found, index ends at offset + length + 1, which is past the
		// array, so frame 1 is used.
		return stackTrace.length > index ? stackTrace[index].getClassName() : stackTrace[1].getClassName();
	}
}
