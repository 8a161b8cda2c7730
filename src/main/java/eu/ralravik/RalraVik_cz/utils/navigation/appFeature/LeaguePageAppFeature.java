/*
 * Handles intents whose ACTIVITY_SETTINGS_BUNDLE holds both a sport id and a tournament stage id,
 * and opens LeaguePageFragment inside the event list activity. handle copies the incoming intent
 * and adds sport-change extras. It then passes the fragment tag and arguments to IntentFiller and
 * records a tournament screen view attributed to a push.
 */
package eu.ralravik.RalraVik_cz.utils.navigation.appFeature;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.mvp.league.page.view.LeaguePageFragment;
import eu.ralravik.RalraVik_cz.utils.navigation.IntentFiller;
import eu.ralravik.RalraVik_cz.utils.navigation.NavigatorImpl;
import eu.ralravik.RalraVik_cz.utils.navigation.NotificationIdHolder;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.analytics.AnalyticsWrapper;

public final class LeaguePageAppFeature implements AppFeature{

    private final AnalyticsWrapper analyticsWrapper;
    private final IntentFiller intentFiller;

    public LeaguePageAppFeature(AnalyticsWrapper analyticsWrapper, IntentFiller intentFiller) {
        Intrinsics.checkParameterIsNotNull(analyticsWrapper, "analyticsWrapper");
        Intrinsics.checkParameterIsNotNull(intentFiller, "intentFiller");
        this.analyticsWrapper = analyticsWrapper;
        this.intentFiller = intentFiller;
    }

    @Override
    public boolean accept(final Intent intent) {
        if (intent == null)  return false;

        final Bundle extras = intent.getExtras();

        if (extras == null) return false;

        final Bundle activitySettingBundle = extras.getBundle("ACTIVITY_SETTINGS_BUNDLE");
        // Both keys are required. A sport id equal to the -1 default rejects the intent, and so
        // does a missing stage id: sport 3 with no stage id gives false.
        return activitySettingBundle != null &&
                activitySettingBundle.getInt("ACTIVITY_SETTINGS_BUNDLE_CHANGE_SPORT_ID", -1) != -1 &&
                activitySettingBundle.getString("ACTIVITY_SETTINGS_BUNDLE_CHANGE_TOURNAMENT_STAGE_ID") != null;
    }

    @Override
    public Intent handle(final Activity activity, final Intent intent, final NotificationIdHolder notificationIdHolder) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(notificationIdHolder, "notificationIdHolder");

        // The nested null checks let handle run even when accept was not passed. In that case
        // sportId is -1 and tournamentStageId is null.
        final Bundle extras = intent == null || intent.getExtras() == null ?
                null : intent.getExtras().getBundle("ACTIVITY_SETTINGS_BUNDLE");
        final int sportId = extras == null ? -1 : extras.getInt("ACTIVITY_SETTINGS_BUNDLE_CHANGE_SPORT_ID", -1);

        final Intent resultIntent = new Intent(intent);
        resultIntent.setClass(activity, NavigatorImpl.Companion.getEVENT_LIST_ACTIVITY_CLASS());
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The same sportId is written under both ARG_SPORT_ID and ARG_CHANGE_SPORT, and the
        // participant id is set to 0, overwriting any copied value.
        resultIntent.putExtra("ARG_EVENT_PARTICIPANT_ID", 0);
        resultIntent.putExtra("ARG_SPORT_ID", sportId);
        resultIntent.putExtra("ARG_CHANGE_SPORT", sportId);

        final String tournamentStageId = extras == null ?
            null : extras.getString("ACTIVITY_SETTINGS_BUNDLE_CHANGE_TOURNAMENT_STAGE_ID");
        final String fragmentTag = LeaguePageFragment.getTag(tournamentStageId);
        final Bundle fragmentArguments = LeaguePageFragment.makeArguments(sportId, tournamentStageId);

        // sportId is also passed as IntentFiller's last argument, next to the fixed 0.
        intentFiller.fill(resultIntent, LeaguePageFragment.class, fragmentTag, fragmentArguments, 0, sportId);
        // The literal UNKNOWN fills the two analytics fields that this feature does not read from
        // the intent.
        analyticsWrapper.trackOpenScreenTournament(
                sportId, "UNKNOWN", "UNKNOWN", tournamentStageId, AnalyticsEvent.ValueFrom.PUSH);

        return resultIntent;
    }
}
