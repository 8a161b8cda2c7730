/*
 * Handles URL pushes. Any config of this type is accepted without checking its payload, logged as
 * valid, and shown as a notification titled with the app name and carrying the push message.
 * Tapping it fires an ACTION_VIEW intent for the config's URL, so the system chooses an app to
 * open it.
 */
package eu.ralravik.RalraVik_cz.push.notificationHandler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.utils.fabric.CustomKeys;
import eu.ralravik.javalib.push.logger.PushLogger;
import eu.ralravik.javalib.push.notificationHandler.NotificationConfig;
import eu.ralravik.javalib.push.notificationHandler.NotificationHandler;
import eu.ralravik.javalib.push.notificationHandler.RequestIdGenerator;

public class UrlOpenerHandler implements NotificationHandler {

    static final String NOTIFICATION_TYPE = "URL";
    private final Context context;
    private final NotificationExecutor notificationExecutor;
    private final RequestIdGenerator requestIdGenerator;
    private final PushLogger pushLogger;

    public UrlOpenerHandler(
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
        // Acceptance depends on the type alone; whether a URL is present is not checked here.
        return NOTIFICATION_TYPE.equals(config.getType());
    }

    @Override
    public void run(NotificationConfig config) {
        CustomKeys.logLastPush();
        String title = context.getString(R.string.app_name);
        String message = config.getMessage();
        String sign = config.getSign();

        pushLogger.logPushReceived("Url open: " + config.getMessage(), true, config.getSource());
        // The generated id is used only as the notification id; the view intent carries no extras.
        notificationExecutor.show(
                config,
                openUrlIntent(config.getUrl()),
                null,
                sign,
                title,
                message,
                requestIdGenerator.nextId(),
                null);
    }

    private Intent openUrlIntent(String url) {
        // Uri.parse does not validate the string, so a malformed URL still produces an intent, and
        // handling it is left to whichever activity resolves ACTION_VIEW.
        final Intent inlineIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        return inlineIntent;
    }
}
