/*
 * Wraps another factory so that each creation method runs under its own lock, which serializes
 * concurrent calls to make and to makeCrashlytics. The two use different locks, so a make call and
 * a makeCrashlytics call can still run at the same time.
 */
package eu.ralravik.javalib.log;

public final class SynchronizedLogManagerFactory implements LogManagerFactory {

    private final Object lock = new Object();
    private final Object lock1 = new Object();
    private final LogManagerFactory logManagerFactory;

    public SynchronizedLogManagerFactory(LogManagerFactory logManagerFactory) {
        this.logManagerFactory = logManagerFactory;
    }

    @Override
    public LogManager make(Level level) {
        synchronized (lock) {
            return logManagerFactory.make(level);
        }
    }

    @Override
    public LogManager makeCrashlytics(Level level) {
        synchronized (lock1) {
            return logManagerFactory.makeCrashlytics(level);
        }
    }
}
