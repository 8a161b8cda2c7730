/*
 * Handles intents whose ACTIVITY_SETTINGS_BUNDLE holds a sport id and a race stage id, and opens
 * EventListFragment on the MATCHES tab for that stage inside the event list activity. It follows
 * the league page flow: copy the intent, set the sport-change extras, hand the tag and arguments
 * to IntentFiller, then log a race screen view from a push.
 */
package eu.ralravik.RalraVik_cz.utils.navigation.appFeature;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.mvp.event.list.view.EventListFragment;
import eu.ralravik.RalraVik_cz.utils.TabTypes;
import eu.ralravik.RalraVik_cz.utils.navigation.IntentFiller;
import eu.ralravik.RalraVik_cz.utils.navigation.NavigatorImpl;
import eu.ralravik.RalraVik_cz.utils.navigation.NotificationIdHolder;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.analytics.AnalyticsWrapper;

public final class RaceStageAppFeature implements AppFeature {

    private final AnalyticsWrapper analyticsWrapper;
    private final IntentFiller intentFiller;

    public RaceStageAppFeature(AnalyticsWrapper analyticsWrapper, IntentFiller intentFiller) {
        Intrinsics.checkParameterIsNotNull(analyticsWrapper, "analyticsWrapper");
        Intrinsics.checkParameterIsNotNull(intentFiller, "intentFiller");
        this.analyticsWrapper = analyticsWrapper;
        this.intentFiller = intentFiller;
    }

    @Override
    public boolean accept(final Intent intent) {
        if (intent == null) return false;

        final Bundle extras = intent.getExtras();

        if (extras == null) return false;

        final Bundle activitySettingBundle = extras.getBundle("ACTIVITY_SETTINGS_BUNDLE");
        // A sport id left at the -1 default, or a missing race stage id, rejects the intent. A
        // league intent that carries only a tournament stage id is therefore not taken here.
        return activitySettingBundle != null &&
                activitySettingBundle.getInt("ACTIVITY_SETTINGS_BUNDLE_CHANGE_SPORT_ID", -1) != -1 &&
                activitySettingBundle.getString("ACTIVITY_SETTINGS_BUNDLE_RACE_STAGE_ID") != null;
    }

    @Override
    public Intent handle(Activity activity, Intent intent, NotificationIdHolder notificationIdHolder) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(notificationIdHolder, "notificationIdHolder");

        // The reads tolerate a null intent or a missing bundle, which yields sport -1 and stage
        // null.
        final Bundle extras = intent == null || intent.getExtras() == null ?
                null : intent.getExtras().getBundle("ACTIVITY_SETTINGS_BUNDLE");
        final int sportId = extras == null ? -1 : extras.getInt("ACTIVITY_SETTINGS_BUNDLE_CHANGE_SPORT_ID", -1);

        final Intent resultIntent = new Intent(intent);
        resultIntent.setClass(activity, NavigatorImpl.Companion.getEVENT_LIST_ACTIVITY_CLASS());
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // sportId is written twice, under ARG_SPORT_ID and under ARG_CHANGE_SPORT.
        resultIntent.putExtra("ARG_EVENT_PARTICIPANT_ID", 0);
        resultIntent.putExtra("ARG_SPORT_ID", sportId);
        resultIntent.putExtra("ARG_CHANGE_SPORT", sportId);

        final String stageId = extras == null ? null : extras.getString("ACTIVITY_SETTINGS_BUNDLE_RACE_STAGE_ID");
        // The tag and the arguments are both built from MATCHES, sportId and stageId. The two
        // factory methods take these in different argument orders.
        final String fragmentTag = EventListFragment.makeTagForStageEvents(TabTypes.MATCHES, sportId, stageId);
        final Bundle fragmentArguments = EventListFragment.makeArgumentsForStageEvents(sportId, TabTypes.MATCHES, stageId);

        intentFiller.fill(resultIntent, EventListFragment.class, fragmentTag, fragmentArguments, 0, sportId);
        // UNKNOWN fills the one analytics field that this feature does not read from the intent.
        analyticsWrapper.trackOpenScreenRace(sportId, "UNKNOWN", stageId, AnalyticsEvent.ValueFrom.PUSH);

        return resultIntent;
    }
}
