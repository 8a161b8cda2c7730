/*
 * Sends updater log messages to Kocka at INFO level, and hands detail lifecycle state changes to
 * UpdaterStateLogger with itself as the logger.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.javalib.dependency.LoggerHandler;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailLifecycleListener;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;
import eu.ralravik.javalib.net.updater.event.detail.util.UpdaterStateLogger;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleAction;

public final class LoggerHandlerImpl implements LoggerHandler, EventDetailLifecycleListener.Logger {
    @Override
    public void log(final String msg) {
        // The message is written only from onEnabled, under the UPDATER_STATE tag, so nothing is
        // logged if the manager never calls it; msg is final so the anonymous callback can capture
        // it.
        Kocka.log(Level.INFO, new LogCallback() {
            @Override
            public void onEnabled(LogManager manager) {
                manager.log("UPDATER_STATE", msg);
            }
        });
    }

    @Override
    public void logCrashlytics(final String msg) {
    }

    @Override
    public void log(UpdaterState state, LifecycleAction action) {
        UpdaterStateLogger.log(this, state, action);
    }
}
