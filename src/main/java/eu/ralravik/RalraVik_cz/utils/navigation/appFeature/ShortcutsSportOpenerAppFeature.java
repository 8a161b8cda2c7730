/*
 * Handles launcher shortcut intents that carry a sport id as a top-level extra. It logs a sport
 * change from a shortcut and redirects to the event list activity with that sport selected. The
 * settings bundle is replaced by a fresh one that holds only the next notification id.
 */
package eu.ralravik.RalraVik_cz.utils.navigation.appFeature;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.utils.navigation.NavigatorImpl;
import eu.ralravik.RalraVik_cz.utils.navigation.NotificationIdHolder;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.analytics.AnalyticsWrapper;

public final class ShortcutsSportOpenerAppFeature implements AppFeature {

    private final AnalyticsWrapper analyticsWrapper;

    public ShortcutsSportOpenerAppFeature(AnalyticsWrapper analyticsWrapper) {
        Intrinsics.checkParameterIsNotNull(analyticsWrapper, "analyticsWrapper");
        this.analyticsWrapper = analyticsWrapper;
    }

    @Override
    public boolean accept(final Intent intent) {
        // Unlike the push handlers, this reads the sport id directly from the intent extras rather
        // than from inside ACTIVITY_SETTINGS_BUNDLE. A value of -1 means the id is absent.
        return intent != null
                && intent.hasExtra("ACTIVITY_SETTINGS_EXTRAS_SHORTCUT_ID")
                && intent.getIntExtra("ACTIVITY_SETTINGS_BUNDLE_CHANGE_SPORT_ID", -1) != -1;
    }

    @Override
    public Intent handle(final Activity activity, final Intent intent, final NotificationIdHolder notificationIdHolder) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(notificationIdHolder, "notificationIdHolder");
        final int sportId = intent != null ?
                intent.getIntExtra("ACTIVITY_SETTINGS_BUNDLE_CHANGE_SPORT_ID", -1) : -1;
        analyticsWrapper.trackOpenScreenChangeSport(sportId, AnalyticsEvent.ValueFrom.SHORTCUT);

        final Intent resultIntent = new Intent(intent);
        final Bundle bundleToOpen = new Bundle();
        // getLastNotificationId() + 1 gives 7 when the last id is 6. The new bundle overwrites any
        // settings bundle copied from the shortcut intent.
        bundleToOpen.putLong("ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID", notificationIdHolder.getLastNotificationId() + 1L);
        resultIntent.putExtra("ACTIVITY_SETTINGS_BUNDLE", bundleToOpen);

        resultIntent.setClass(activity, NavigatorImpl.Companion.getEVENT_LIST_ACTIVITY_CLASS());
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The sport id goes to both ARG_SPORT_ID and ARG_CHANGE_SPORT, and the participant id is
        // set to 0.
        resultIntent.putExtra("ARG_EVENT_PARTICIPANT_ID", 0);
        resultIntent.putExtra("ARG_SPORT_ID", sportId);
        resultIntent.putExtra("ARG_CHANGE_SPORT", sportId);

        return resultIntent;
    }
}
