/*
 * Tracks the id of the last navigation Intent acted on, so an Intent stamped by NavigatorImpl with
 * a different id is recognized as not yet handled. The id is seeded from the clock, saved to and
 * restored from a Bundle across recreation, and replaced through setPendingPushNotificationId.
 * hasPendingPushNotification compares an Intent's stamp against it. Each change and check is
 * logged at debug level with the instance's hash code.
 */
package eu.ralravik.RalraVik_cz.utils.navigation;

import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.log.Logger;

public final class NotificationIdHolderImpl implements NotificationIdHolder {

    public static final Companion Companion = new Companion(null);
    /**
     * Extraction returns this when an Intent carries no stamp, and it is never counted as pending.
     */
    private static final long INVALID_NOTIFICATION_ID = -1;
    private final Logger logger;
    private long lastNotificationId;

    public NotificationIdHolderImpl(Logger logger) {
        Intrinsics.checkParameterIsNotNull(logger, "logger");

        this.logger = logger;
        // The holder is seeded with the current time in milliseconds, and NavigatorImpl stamps one
        // more than this value.
        lastNotificationId = System.currentTimeMillis();
    }

    @Override
    public long getLastNotificationId() {
        return lastNotificationId;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkParameterIsNotNull(outState, "outState");

        outState.putLong("ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID", getLastNotificationId());
    }

    @Override
    public void onRestoreInstanceState(Bundle state) {
        Intrinsics.checkParameterIsNotNull(state, "state");

        final long before = getLastNotificationId();
        // Bundle.getLong returns 0 when the key is absent, so a Bundle lacking it resets the id to
        // 0. `before` is captured first so the log can show the old and new values.
        lastNotificationId = state.getLong("ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID");

        // The message is assembled only inside onEnabled, from the captured final locals and the
        // current field.
        logger.log(Level.DEBUG, new LogCallback() {
            @Override
            public void onEnabled(LogManager manager) {
                manager.log("(" + NotificationIdHolderImpl.this.hashCode() + ") onRestoreInstanceState: " + before + " => " + getLastNotificationId());
            }
        });
    }

    @Override
    public boolean hasPendingPushNotification(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");

        final long notificationId = extractPendingNotificationIdFrom(intent);

        logger.log(Level.DEBUG, new LogCallback() {
            @Override
            public void onEnabled(LogManager manager) {
                manager.log("(" + NotificationIdHolderImpl.this.hashCode() + ") PendingPushNotification check, notificationId: " + notificationId +
                        " lastNotificationId: " + getLastNotificationId());
            }
        });

        // Example: with last id 5000, an Intent stamped 5001 gives true. Once
        // setPendingPushNotificationId stores 5001, the same Intent gives false, so each stamp is
        // reported once.
        return notificationId != INVALID_NOTIFICATION_ID && notificationId != getLastNotificationId();
    }

    @Override
    public void setPendingPushNotificationId(Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");

        final long before = getLastNotificationId();
        // The stored value is whatever the Intent yields, including -1 for an unstamped Intent.
        // After that, any Intent stamped with another value counts as pending.
        lastNotificationId = extractPendingNotificationIdFrom(intent);

        logger.log(Level.DEBUG, new LogCallback() {
            @Override
            public void onEnabled(LogManager manager) {
                manager.log("(" + NotificationIdHolderImpl.this.hashCode() + ") setPendingPushNotificationId: " + before + " => " + getLastNotificationId());
            }
        });
    }

    /**
     * The stamp is returned only when the Intent has ACTIVITY_SETTINGS_BUNDLE plus at least one of
     * FRAGMENT_ARGUMENTS_BUNDLE, ARG_CHANGE_SPORT or ARG_CHANGE_TAB, and -1 otherwise. A settings
     * bundle lacking the id key yields 0.
     */
    private long extractPendingNotificationIdFrom(Intent intent) {
        return intent != null &&
                (intent.hasExtra("FRAGMENT_ARGUMENTS_BUNDLE") ||
                        intent.hasExtra("ARG_CHANGE_SPORT") ||
                        intent.hasExtra("ARG_CHANGE_TAB")) &&
                intent.hasExtra("ACTIVITY_SETTINGS_BUNDLE") ?
                intent.getBundleExtra("ACTIVITY_SETTINGS_BUNDLE")
                        .getLong("ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID") :
                INVALID_NOTIFICATION_ID;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(Object marker) {
            this();
        }
    }
}
