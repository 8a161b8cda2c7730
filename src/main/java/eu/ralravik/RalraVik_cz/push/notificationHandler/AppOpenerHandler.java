/*
 * Turns any push that carries a non-empty message into a notification that, when tapped, opens the
 * app at its splash screen. accept checks only the message, and run logs the push, then hands the
 * app name, message, sign and a fresh request ID to the NotificationExecutor, which posts it.
 */
package eu.ralravik.RalraVik_cz.push.notificationHandler;

import android.content.Context;
import android.content.Intent;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.SplashScreenActivity;
import eu.ralravik.RalraVik_cz.utils.fabric.CustomKeys;
import eu.ralravik.javalib.push.logger.PushLogger;
import eu.ralravik.javalib.push.notificationHandler.NotificationConfig;
import eu.ralravik.javalib.push.notificationHandler.NotificationHandler;
import eu.ralravik.javalib.push.notificationHandler.RequestIdGenerator;

public class AppOpenerHandler implements NotificationHandler {

    private final Context context;
    private final NotificationExecutor notificationExecutor;
    private final RequestIdGenerator requestIdGenerator;
    private final PushLogger pushLogger;

    public AppOpenerHandler(Context context, NotificationExecutor notificationExecutor, RequestIdGenerator requestIdGenerator, PushLogger pushLogger) {
        this.context = context;
        this.notificationExecutor = notificationExecutor;
        this.requestIdGenerator = requestIdGenerator;
        this.pushLogger = pushLogger;
    }

    @Override
    public boolean accept(NotificationConfig notificationConfig) {
        String msg = notificationConfig.getMessage();
        // we accept only if message is set
        return msg != null && !msg.equals("");
    }

    @Override
    public void run(NotificationConfig notificationConfig) {
        CustomKeys.logLastPush();
        String appName = context.getString(R.string.app_name);
        String msg = notificationConfig.getMessage();
        String sign = notificationConfig.getSign();
        // Logged as valid in every case, since accept has already required a non-empty message.
        pushLogger.logPushReceived("App open: " + msg, true, notificationConfig.getSource());

        // The sign goes in the collapse ID slot, so pushes with the same sign share a tag; no
        // delete intent and no icon are passed.
        notificationExecutor.show(notificationConfig, openAppIntent(), null, sign, appName, msg, requestIdGenerator.nextId(), null);
    }

    private Intent openAppIntent() {
        // CLEAR_TOP with SINGLE_TOP reuses a splash screen already on top of its task instead of
        // stacking a new copy.
        Intent intent = new Intent(context, SplashScreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

}
