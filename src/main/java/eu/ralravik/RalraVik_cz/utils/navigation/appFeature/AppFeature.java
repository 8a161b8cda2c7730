package eu.ralravik.RalraVik_cz.utils.navigation.appFeature;

import android.app.Activity;
import android.content.Intent;

import eu.ralravik.RalraVik_cz.utils.navigation.NotificationIdHolder;

/**
 * One way into the app (push, shortcut, plain start): recognises its intents and builds the
 * intent of the screen they open.
 */
public interface AppFeature {

    boolean accept(Intent intent);

    /**
     * Expects an intent that this feature's accept approved; the holder records which navigation
     * has been handled.
     */
    Intent handle(Activity activity, Intent intent, NotificationIdHolder notificationIdHolder);
}
