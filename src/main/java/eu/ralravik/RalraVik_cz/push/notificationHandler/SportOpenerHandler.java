/*
 * Handles OPEN_SPORT pushes. accept requires a sport id that resolves to a known sport. run logs
 * the push and shows a notification that opens the splash screen with the sport and a fresh
 * notification id in an extras bundle. run checks no push-enabled setting, channel, user setting
 * or mute state, and passes the sport id without mapping it to a parent sport.
 */
package eu.ralravik.RalraVik_cz.push.notificationHandler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.SplashScreenActivity;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.fabric.CustomKeys;
import eu.ralravik.javalib.push.logger.PushLogger;
import eu.ralravik.javalib.push.notificationHandler.NotificationConfig;
import eu.ralravik.javalib.push.notificationHandler.NotificationHandler;
import eu.ralravik.javalib.push.notificationHandler.RequestIdGenerator;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class SportOpenerHandler implements NotificationHandler {

    static final String NOTIFICATION_TYPE = "OPEN_SPORT";
    private final static String SPORT_ID = "sport_id";
    private final Context context;
    private final NotificationExecutor notificationExecutor;
    private final RequestIdGenerator requestIdGenerator;
    private final PushLogger pushLogger;

    public SportOpenerHandler(
            Context context,
            NotificationExecutor notificationExecutor,
            RequestIdGenerator requestIdGenerator,
            PushLogger pushLogger) {
        this.context = context;
        this.notificationExecutor = notificationExecutor;
        this.requestIdGenerator = requestIdGenerator;
        this.pushLogger = pushLogger;
    }

    @Override
    public boolean accept(NotificationConfig config) {

        boolean accept = false;

        if (NOTIFICATION_TYPE.equals(config.getType())) {
            int sportId = NumberUtils.parseIntSafe(config.getData().get(SPORT_ID));
            // An id that Sports.getById cannot resolve makes accept return false, so run only sees
            // sports that exist.
            accept = Sports.getById(sportId) != null;
        }

        return accept;
    }

    @Override
    public void run(NotificationConfig config) {

        CustomKeys.logLastPush();
        // This single id becomes both the shown notification's id and a bundle extra, so the
        // opened screen can link back to the notification.
        final long notificationId = requestIdGenerator.nextId();
        final int sportId = NumberUtils.parseIntSafe(config.getData().get(SPORT_ID));
        Intent intent = forSport(sportId, notificationId);
        // The validity flag is always true here because this handler performs no validation.
        pushLogger.logPushReceived("App open on sport " + sportId + ": " + config.getMessage(), true, config.getSource());
        notificationExecutor.show(
                config,
                intent,
                null,
                config.getSign(),
                context.getString(R.string.app_name),
                config.getMessage(),
                notificationId,
                null);
    }

    /**
     * Builds the splash-screen intent with the sport id and notification id inside a nested bundle
     * under ACTIVITY_SETTINGS_BUNDLE.
     */
    private Intent forSport(int sportId, long notificationId) {
        Intent intent = forOpenApp();
        Bundle bundle = new Bundle();
        bundle.putInt("ACTIVITY_SETTINGS_BUNDLE_CHANGE_SPORT_ID", sportId);
        bundle.putLong("ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID", notificationId);
        intent.putExtra("ACTIVITY_SETTINGS_BUNDLE", bundle);

        return intent;
    }

    private Intent forOpenApp() {
        Intent intent = new Intent(context, SplashScreenActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a splash screen already in the task through onNewIntent
        // and clears the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        return intent;
    }
}
