/*
 * Handles intents whose ACTIVITY_SETTINGS_BUNDLE carries a sport id, switching the event list
 * activity to that sport and logging the change as coming from a push. It adds no fragment, so it
 * needs no IntentFiller.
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

public final class SportChangeAppFeature implements AppFeature {

    private final AnalyticsWrapper analyticsWrapper;

    public SportChangeAppFeature(AnalyticsWrapper analyticsWrapper) {
        Intrinsics.checkParameterIsNotNull(analyticsWrapper, "analyticsWrapper");
        this.analyticsWrapper = analyticsWrapper;
    }

    @Override
    public boolean accept(final Intent intent) {
        // Returns true when the settings extra exists and is not a bundle whose sport id is the -1
        // default. A bundle with sport 5 passes, and a bundle with no sport id fails. An extra
        // under that key that is not a Bundle also passes, because getBundle then returns null.
        return intent != null
                && intent.hasExtra("ACTIVITY_SETTINGS_BUNDLE")
                && !(intent.getExtras() != null &&
                intent.getExtras().getBundle("ACTIVITY_SETTINGS_BUNDLE") != null &&
                intent.getExtras().getBundle("ACTIVITY_SETTINGS_BUNDLE").getInt("ACTIVITY_SETTINGS_BUNDLE_CHANGE_SPORT_ID", -1) == -1);
    }

    @Override
    public Intent handle(Activity activity, Intent intent, NotificationIdHolder notificationIdHolder) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(notificationIdHolder, "notificationIdHolder");
        Bundle bundle = null;
        if (intent != null) {
            final Bundle extras = intent.getExtras();
            if (extras != null) {
                bundle = extras.getBundle("ACTIVITY_SETTINGS_BUNDLE");
            }
        }
        final int sportId;
        // With no bundle, sportId is -1, and that value is still written into the extras below.
        if (bundle != null) {
            sportId = bundle.getInt("ACTIVITY_SETTINGS_BUNDLE_CHANGE_SPORT_ID", -1);
        } else {
            sportId = -1;
        }
        final Intent resultIntent = new Intent(intent);
        resultIntent.setClass(activity, NavigatorImpl.Companion.getEVENT_LIST_ACTIVITY_CLASS());
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        resultIntent.putExtra("ARG_EVENT_PARTICIPANT_ID", 0);
        resultIntent.putExtra("ARG_SPORT_ID", sportId);
        resultIntent.putExtra("ARG_CHANGE_SPORT", sportId);

        // Tracking happens after the intent is built, with the source fixed at PUSH.
        analyticsWrapper.trackOpenScreenChangeSport(sportId, AnalyticsEvent.ValueFrom.PUSH);
        return resultIntent;
    }
}
