package eu.ralravik.RalraVik_cz.push.notificationHandler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A match notification swiped away by the user counts as handled, like one that was opened.
 */
public class NotificationDismissedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The extra holds the notification's collapse id. When it is missing, nothing is marked.
        String collapseId = intent.getStringExtra("ACTIVITY_SETTINGS_BUNDLE_HANDLED_BY_USER");
        if (collapseId != null) {
            // This is the same tracker that user actions use, so dismissing a notification counts
            // like opening it.
            NotificationTrackerFactory.getInstance().getForUserAction().markHandled(collapseId);
        }
    }
}
