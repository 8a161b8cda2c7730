/*
 * Offers static logging entry points backed by one lazily created LoggerImpl. Output goes both to
 * the Android log writer and to a Crashlytics writer. The factory is wrapped in
 * SynchronizedLogManagerFactory before the logger uses it.
 */
package eu.ralravik.RalraVik_cz.logger;

import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManagerFactoryImpl;
import eu.ralravik.javalib.log.Logger;
import eu.ralravik.javalib.log.LoggerImpl;
import eu.ralravik.javalib.log.SynchronizedLogManagerFactory;

public final class Kocka {
    private static Kocka getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Holder-class idiom: INSTANCE is created when this nested class is first initialised. The JVM
     * makes that creation lazy and done once, even under concurrent calls.
     */
    private static class InstanceHolder {
        private static final Kocka INSTANCE = new Kocka();
    }

    private final LoggerImpl logger;

    private Kocka() {
        final LogWriterImpl writer = new LogWriterImpl();
        final LogManagerFactoryImpl factory = new LogManagerFactoryImpl(writer, new CrashlyticsLogWriter());
        this.logger = new LoggerImpl(new SynchronizedLogManagerFactory(factory));
    }

    public static void log(Level l, LogCallback cb) {
        getInstance().logger.log(l, cb);
    }

    public static void logToCrashlytics(Level l, LogCallback cb) {
        getInstance().logger.logToCrashlytics(l, cb);
    }

    public static void setEnabledLevels(Level...l) {
        getInstance().logger.setEnabledLevels(l);
    }

    public static void disable() {
        // Passes an empty varargs array, so no level is listed as enabled.
        setEnabledLevels();
    }

    public static Logger getLogger() {
        return getInstance().logger;
    }
}
