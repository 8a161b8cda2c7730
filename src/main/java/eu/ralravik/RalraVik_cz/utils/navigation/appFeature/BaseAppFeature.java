/*
 * Fallback handler that accepts any intent and routes it to the event list activity. When the
 * current activity is already the event list activity and has a pending push notification, it
 * reuses that activity's own intent instead.
 */
package eu.ralravik.RalraVik_cz.utils.navigation.appFeature;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.utils.navigation.NavigatorImpl;
import eu.ralravik.RalraVik_cz.utils.navigation.NotificationIdHolder;

public final class BaseAppFeature implements AppFeature {

    public static final BaseAppFeature INSTANCE = new BaseAppFeature();

    private BaseAppFeature(){}

    @Override
    public boolean accept(Intent intent) {
        // No condition is checked, so this matches even a null intent.
        return true;
    }

    @Override
    public Intent handle(Activity activity, Intent intent, NotificationIdHolder notificationIdHolder) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(notificationIdHolder, "notificationIdHolder");
        final Intent resultIntent;
        // Reusing activity.getIntent() keeps the data that hasPendingPushNotification found
        // instead of building an empty intent. The intent argument is never read.
        if (activity instanceof EventListActivity &&
                notificationIdHolder.hasPendingPushNotification(activity.getIntent())) {
            resultIntent = activity.getIntent();
        } else {
            resultIntent = new Intent(activity, NavigatorImpl.Companion.getEVENT_LIST_ACTIVITY_CLASS());
        }
        // setFlags replaces every flag already set on a reused intent.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return resultIntent;
    }
}
