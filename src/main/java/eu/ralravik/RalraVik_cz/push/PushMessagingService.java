/*
 * Receives Firebase Cloud Messaging callbacks and hands them to the app's push handling. onCreate
 * injects the four public fields through AndroidInjection, which must happen before any message or
 * token callback reads them. onMessageReceived turns the data payload into a NotificationConfig
 * stamped with the receive time. It drops configs whose source is "GCM-from-FCM" when Firebase
 * messaging is enabled, passes the rest to the notification manager, and logs the payload at debug
 * level in every case. onNewToken forwards each new token to the UserTokenManager. Every field
 * read, directly or through a getter, throws UninitializedPropertyAccessException if injection has
 * not set it, and the setters reject null.
 */
package eu.ralravik.RalraVik_cz.push;

import dagger.android.AndroidInjection;

import android.app.Service;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.push.UserTokenManager;
import eu.ralravik.javalib.push.notificationHandler.Manager;
import eu.ralravik.javalib.push.notificationHandler.NotificationConfig;

public final class PushMessagingService
        extends FirebaseMessagingService {

    /**
     * Built with a null marker argument because the public Companion constructor requires one.
     */
    public static final Companion Companion = new Companion(null);
    private static final String TAG = "PushMessagingService";
    public Manager notificationManager;
    public NotificationConfigFactory notificationConfigFactory;
    public UserTokenManager userTokenManager;
    public UserTokenManager.CloudMessagingSettings cloudMessagingSettings;
    @Override
    public void onCreate() {
        super.onCreate();
        // Injection runs after super.onCreate so the four fields are set before Firebase delivers
        // any callback to this instance.
        AndroidInjection.inject((Service) this);
    }
    @Override
    public void onMessageReceived(RemoteMessage message) {

        // Captured before the superclass call so the recorded time reflects arrival rather than
        // when processing started.
        long timeReceived = System.currentTimeMillis();
        super.onMessageReceived(message);

        // A null message or a message without data skips notification handling entirely, but the
        // debug log below still runs.
        if((message != null ? message.getData() : null) != null) {

            // The field is copied to a local so it is read once; a null value throws an
            // UninitializedPropertyAccessException naming the field instead of a
            // NullPointerException.
            NotificationConfigFactory configFactory = this.notificationConfigFactory;
            if(configFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("notificationConfigFactory");
            }

            // The config may be null; the source check below treats a null config as not matching.
            NotificationConfig config = configFactory.make(message.getData(), timeReceived);

            // GCM messages relayed through FCM are skipped when Firebase messaging is enabled
            boolean skip = false;
            // areEqual is null-safe, so a null config or null source compares as not equal and the
            // message is processed.
            if(Intrinsics.areEqual((Object)(config != null ? config.getSource() : null), (Object)"GCM-from-FCM")) {
                UserTokenManager.CloudMessagingSettings settings = this.cloudMessagingSettings;
                if(settings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cloudMessagingSettings");
                }
                // Example: source "GCM-from-FCM" with Firebase enabled sets skip true and the
                // manager is never called; with Firebase disabled the message is processed.
                skip = settings.isFirebaseEnabled();
            }

            if(!skip) {
                Manager manager = this.notificationManager;
                if(manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                }

                manager.processNotification(config);
            }
        }

        // The message string is built inside the callback, so it is only assembled when the logger
        // invokes onEnabled.
        Kocka.log(Level.DEBUG, new LogCallback() {
            @Override
            public final void onEnabled(LogManager manager) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("FCM Push received, payload: ");
                stringBuilder.append(message != null ? message.getData() : null);
                manager.log(stringBuilder.toString());
            }
        });
    }


    public final Manager getNotificationManager() {
        Manager notificationManager = this.notificationManager;
        if(notificationManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
        }

        return notificationManager;
    }

    public final void setNotificationManager(Manager notificationManager) {
        // Throws immediately on a null argument, so a field set through this setter is never null.
        Intrinsics.checkParameterIsNotNull(notificationManager, "<set-?>");
        this.notificationManager = notificationManager;
    }

    public final NotificationConfigFactory getNotificationConfigFactory() {
        NotificationConfigFactory notificationConfigFactory = this.notificationConfigFactory;
        if(notificationConfigFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationConfigFactory");
        }

        return notificationConfigFactory;
    }

    public final void setNotificationConfigFactory(NotificationConfigFactory notificationConfigFactory) {
        Intrinsics.checkParameterIsNotNull(notificationConfigFactory, "<set-?>");
        this.notificationConfigFactory = notificationConfigFactory;
    }

    public final UserTokenManager getUserTokenManager() {
        UserTokenManager userTokenManager = this.userTokenManager;
        if(userTokenManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userTokenManager");
        }

        return userTokenManager;
    }

    public final void setUserTokenManager(UserTokenManager userTokenManager) {
        Intrinsics.checkParameterIsNotNull(userTokenManager, "<set-?>");
        this.userTokenManager = userTokenManager;
    }

    public final UserTokenManager.CloudMessagingSettings getCloudMessagingSettings() {
        UserTokenManager.CloudMessagingSettings cloudMessagingSettings = this.cloudMessagingSettings;
        if(cloudMessagingSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cloudMessagingSettings");
        }

        return cloudMessagingSettings;
    }

    public final void setCloudMessagingSettings(UserTokenManager.CloudMessagingSettings cloudMessagingSettings) {
        Intrinsics.checkParameterIsNotNull(cloudMessagingSettings, "<set-?>");
        this.cloudMessagingSettings = cloudMessagingSettings;
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Kocka.log(Level.DEBUG, new LogCallback() {
            @Override
            public final void onEnabled(LogManager manager) {
                // The raw token text goes into the debug log.
                manager.log("New push token received: " + token);
            }
        });

        UserTokenManager tokenManager = this.userTokenManager;
        if(tokenManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userTokenManager");
        }

        // Each token Firebase reports is handed on without filtering, including a repeat of the
        // current one.
        tokenManager.setFcmToken(token);

    }

    /**
     * Holds no state; the private constructor is reached only through the public one, whose
     * argument is ignored.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(Object marker) {
            this();
        }
    }
}
