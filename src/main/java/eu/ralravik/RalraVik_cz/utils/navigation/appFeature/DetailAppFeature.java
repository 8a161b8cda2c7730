/*
 * Handles intents whose ACTIVITY_SETTINGS_BUNDLE holds an event id and opens the event detail
 * fragment inside the event list activity. accept checks that the id is present. handle reads the
 * id and an optional start tab, gets the fragment class, tag and arguments from FragmentFactory,
 * and writes them into a copy of the intent through IntentFiller. It then logs the opening as
 * coming from a push.
 */
package eu.ralravik.RalraVik_cz.utils.navigation.appFeature;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.utils.navigation.IntentFiller;
import eu.ralravik.RalraVik_cz.utils.navigation.NavigatorImpl;
import eu.ralravik.RalraVik_cz.utils.navigation.NotificationIdHolder;
import eu.ralravik.RalraVik_cz.view.fragment.detail.FragmentFactory;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.analytics.AnalyticsWrapper;

public final class DetailAppFeature implements AppFeature {

    private final AnalyticsWrapper analyticsWrapper;
    private final IntentFiller intentFiller;

    public DetailAppFeature(AnalyticsWrapper analyticsWrapper, IntentFiller intentFiller) {
        Intrinsics.checkParameterIsNotNull(analyticsWrapper, "analyticsWrapper");
        Intrinsics.checkParameterIsNotNull(intentFiller, "intentFiller");
        this.analyticsWrapper = analyticsWrapper;
        this.intentFiller = intentFiller;
    }

    @Override
    public boolean accept(final Intent intent) {
        if (intent != null) {
            final Bundle extras = intent.getExtras();
            if (extras != null) {
                // Every level is null-checked, so a null intent, missing extras, a missing
                // settings bundle or a missing id each return false.
                final Bundle data = extras.getBundle("ACTIVITY_SETTINGS_BUNDLE");
                if (data != null) {
                    return data.getString("ACTIVITY_SETTINGS_BUNDLE_EVENT_ID") != null;
                }
            }
        }
        return false;
    }

    @Override
    public Intent handle(Activity activity, Intent intent, NotificationIdHolder notificationIdHolder) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(notificationIdHolder, "notificationIdHolder");
        Bundle bundle = null;
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                bundle = extras.getBundle("ACTIVITY_SETTINGS_BUNDLE");
            }
        }
        final String eventId;
        // If the bundle or the id is absent, eventId falls back to the empty string, so the
        // FragmentFactory calls and analytics never receive null.
        if (bundle == null || (bundle.getString("ACTIVITY_SETTINGS_BUNDLE_EVENT_ID")) == null) {
            eventId = "";
        } else {
            eventId = bundle.getString("ACTIVITY_SETTINGS_BUNDLE_EVENT_ID");
        }
        final EventEntity.DetailTabs tab;
        Object temp;
        if (bundle != null) {
            temp = bundle.getSerializable("ACTIVITY_SETTINGS_BUNDLE_START_ON_TAB");
        } else {
            temp = null;
        }
        // The start tab is optional. A missing value, or a value of any other type, leaves tab
        // null, and that null is passed on to makeEventArguments.
        if (temp instanceof EventEntity.DetailTabs) {
            tab = (EventEntity.DetailTabs) temp;
        } else {
            tab = null;
        }
        final Class fragmentClass = FragmentFactory.getFragmentClass();
        final String fragmentTag = FragmentFactory.makeEventTag(eventId, null);
        final Bundle fragmentArguments = FragmentFactory.makeEventArguments(eventId, null, -1, 0, tab);
        // The copy keeps the original extras, including the settings bundle, while the class and
        // flags set below retarget it. setFlags drops every flag the source intent had.
        final Intent resultIntent = new Intent(intent);
        resultIntent.setClass(activity, NavigatorImpl.Companion.getEVENT_LIST_ACTIVITY_CLASS());
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intentFiller.fill(resultIntent, fragmentClass, fragmentTag, fragmentArguments, 0, -1);
        // The first argument is fixed at -1 and the source at PUSH, so every detail opening on
        // this path is reported as push-originated.
        analyticsWrapper.trackOpenScreenEvent(-1, eventId, AnalyticsEvent.ValueFrom.PUSH);
        return resultIntent;
    }
}
