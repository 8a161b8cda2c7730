/*
 * Opens the app's screens (match detail, race participant detail, participant, player, league and
 * league stage list) by building an Intent for one shared activity class and passing it to the
 * launcher. Each public show method follows the same path: create the Intent, stamp it through
 * addNotificationId with an id one above the holder's last id, let the intent filler record the
 * fragment class, tag and arguments, report the screen to analytics, and start the activity. The
 * target class is static, so replacing it through Companion changes where every instance
 * navigates.
 */
package eu.ralravik.RalraVik_cz.utils.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.mvp.league.page.view.LeaguePageFragment;
import eu.ralravik.RalraVik_cz.mvp.standing.list.stage.view.StageListFragment;
import eu.ralravik.RalraVik_cz.view.fragment.detail.FragmentFactory;
import eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragment;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.analytics.AnalyticsWrapper;

public final class NavigatorImpl implements Navigator {

    public static final Companion Companion = new Companion(null);
    /**
     * This field can be changed through Companion.setEVENT_LIST_ACTIVITY_CLASS. Every Intent built
     * here reads it at call time, so a replacement applies to later navigations of all instances.
     */
    private static Class<? extends Activity> EVENT_LIST_ACTIVITY_CLASS = EventListActivity.class;
    private final Activity activity;
    private final IntentFiller intentFiller;
    private final NotificationIdHolder notificationIdHolder;
    private final AnalyticsWrapper analyticsWrapper;
    private final ActivityLauncher activityLauncher;
    /**
     * This is queried on each participant or player navigation rather than once, so its answer can
     * change while this navigator lives.
     */
    private final Function0<Boolean> participantPageEnabled;

    public NavigatorImpl(Activity activity,
                         IntentFiller intentFiller,
                         NotificationIdHolder notificationIdHolder,
                         AnalyticsWrapper analyticsWrapper,
                         ActivityLauncher activityLauncher,
                         Function0<Boolean> participantPageEnabled
    ) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(intentFiller, "intentFiller");
        Intrinsics.checkParameterIsNotNull(notificationIdHolder, "notificationIdHolder");
        Intrinsics.checkParameterIsNotNull(analyticsWrapper, "analyticsWrapper");
        Intrinsics.checkParameterIsNotNull(activityLauncher, "activityLauncher");
        Intrinsics.checkParameterIsNotNull(participantPageEnabled, "participantPageEnabled");

        this.activity = activity;
        this.intentFiller = intentFiller;
        this.notificationIdHolder = notificationIdHolder;
        this.analyticsWrapper = analyticsWrapper;
        this.activityLauncher = activityLauncher;
        this.participantPageEnabled = participantPageEnabled;
    }

    /**
     * Opens a match detail with no participant, so the detail tag and arguments get a null
     * participant id. The open is tracked as coming from a shortcut, after the launch was
     * requested.
     */
    @Override
    public void showDetailPage(String eventId, int sportId) {
        Intrinsics.checkParameterIsNotNull(eventId, "eventId");

        showDetail(eventId, null, sportId);

        analyticsWrapper.trackOpenScreenEvent(
                sportId,
                eventId,
                AnalyticsEvent.ValueFrom.SHORTCUT
        );

    }

    /**
     * Opens the same detail screen as showDetailPage but keyed by both ids, so the tag differs and
     * a race participant gets its own fragment entry. Analytics receives only the participant id.
     */
    @Override
    public void showDetailNoDuelPage(String eventParticipantId, String eventId, int sportId) {
        Intrinsics.checkParameterIsNotNull(eventParticipantId, "eventParticipantId");
        Intrinsics.checkParameterIsNotNull(eventId, "eventId");

        showDetail(eventId, eventParticipantId, sportId);
        analyticsWrapper.trackOpenScreenRaceParticipant(sportId, eventParticipantId);
    }

    /**
     * Shared builder for both detail entry points. Unlike the league pages, it sets no
     * FLAG_ACTIVITY_REORDER_TO_FRONT on the Intent.
     */
    private void showDetail(String eventId,
                            String eventParticipantId,
                            int sportId
    ) {
        Intent intent = new Intent(activity, EVENT_LIST_ACTIVITY_CLASS);
        addNotificationId(intent);

        intentFiller.fill(intent,
                FragmentFactory.getFragmentClass(),
                FragmentFactory.makeEventTag(eventId, eventParticipantId),
                FragmentFactory.makeEventArguments(eventId, eventParticipantId, sportId, 0),
                0,
                sportId
        );

        activityLauncher.start(intent, EVENT_LIST_ACTIVITY_CLASS);
    }

    @Override
    public void showParticipantPage(String participantId, int sportId) {
        Intrinsics.checkParameterIsNotNull(participantId, "participantId");

        // When the flag yields false, no Intent is built, nothing is tracked and no activity
        // starts, and the caller gets no sign of this.
        if (participantPageEnabled.invoke()) {
            Intent intent = new Intent(activity, EVENT_LIST_ACTIVITY_CLASS);
            addNotificationId(intent);

            intentFiller.fill(intent,
                    ParentFragment.class,
                    FragmentFactory.makeParticipantTag(participantId),
                    FragmentFactory.makeParticipantArguments(participantId, sportId),
                    0,
                    sportId
            );

            // Here analytics is recorded before the launch, the reverse of the detail methods.
            // Both calls happen together whenever the flag is true.
            analyticsWrapper.trackOpenScreenParticipant(sportId, participantId);
            activityLauncher.start(intent, EVENT_LIST_ACTIVITY_CLASS);
        }
    }

    /**
     * Mirrors showParticipantPage and is gated by the same participantPageEnabled flag. It differs
     * only in the player tag, the arguments and the analytics call.
     */
    @Override
    public void showPlayerPage(String playerId, int sportId) {
        Intrinsics.checkParameterIsNotNull(playerId, "playerId");

        if (participantPageEnabled.invoke()) {
            Intent intent = new Intent(activity, EVENT_LIST_ACTIVITY_CLASS);
            addNotificationId(intent);

            intentFiller.fill(intent,
                    ParentFragment.class,
                    FragmentFactory.makePlayerTag(playerId),
                    FragmentFactory.makePlayerArguments(playerId, sportId),
                    0,
                    sportId
            );

            analyticsWrapper.trackOpenScreenPlayer(sportId, playerId);
            activityLauncher.start(intent, EVENT_LIST_ACTIVITY_CLASS);
        }
    }

    /**
     * tournamentId and tournamentTemplateId feed analytics only. The fragment tag depends on the
     * stage id alone, so two calls with the same stage share a tag.
     */
    @Override
    public void showLeaguePage(int sportId,
                               String tournamentStageId,
                               String tournamentId,
                               String tournamentTemplateId
    ) {
        Intrinsics.checkParameterIsNotNull(tournamentStageId, "tournamentStageId");
        Intrinsics.checkParameterIsNotNull(tournamentId, "tournamentId");
        Intrinsics.checkParameterIsNotNull(tournamentTemplateId, "tournamentTemplateId");

        Intent intent = new Intent(activity, EVENT_LIST_ACTIVITY_CLASS);
        // setFlags replaces all flags on the new Intent, leaving REORDER_TO_FRONT as the only one.
        // It asks Android to bring an existing instance of the activity to the front instead of
        // stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        addNotificationId(intent);

        intentFiller.fill(intent,
                LeaguePageFragment.class,
                LeaguePageFragment.getTag(tournamentStageId),
                LeaguePageFragment.makeArguments(
                        sportId,
                        tournamentStageId
                ),
                0,
                sportId
        );

        analyticsWrapper.trackOpenScreenTournament(
                sportId,
                tournamentId,
                tournamentTemplateId,
                tournamentStageId,
                AnalyticsEvent.ValueFrom.APP
        );

        activityLauncher.start(intent, EVENT_LIST_ACTIVITY_CLASS);
    }

    /**
     * Unlike showLeaguePage, the tag here is built from sport and tournament, while the template
     * id is used for analytics only.
     */
    @Override
    public void showLeagueStagesPage(int sportId,
                                     String tournamentId,
                                     String tournamentTemplateId
    ) {
        Intrinsics.checkParameterIsNotNull(tournamentId, "tournamentId");
        Intrinsics.checkParameterIsNotNull(tournamentTemplateId, "tournamentTemplateId");

        Intent intent = new Intent(activity, EVENT_LIST_ACTIVITY_CLASS);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        addNotificationId(intent);

        intentFiller.fill(intent,
                StageListFragment.class,
                StageListFragment.makeTag(sportId, tournamentId),
                StageListFragment.makeArguments(sportId, tournamentId),
                0,
                sportId
        );

        analyticsWrapper.trackOpenScreenStandingsTournamentStageList(
                sportId,
                tournamentTemplateId,
                tournamentId
        );

        activityLauncher.start(intent, EVENT_LIST_ACTIVITY_CLASS);
    }

    /**
     * Example: if the holder's last id is 5000, the Intent carries 5001 in its
     * ACTIVITY_SETTINGS_BUNDLE extra. NotificationIdHolderImpl.hasPendingPushNotification then
     * sees 5001 differ from 5000 and reports it pending, provided the Intent also has one of the
     * extras that holder checks for.
     */
    private void addNotificationId(Intent intent) {
        Bundle bundle = new Bundle();
        // an id above the last one marks the intent as a new pending navigation
        bundle.putLong(
                "ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID",
                notificationIdHolder.getLastNotificationId() + 1
        );

        // A fresh Bundle per call replaces any earlier ACTIVITY_SETTINGS_BUNDLE extra on this
        // Intent.
        intent.putExtra("ACTIVITY_SETTINGS_BUNDLE", bundle);
    }

    /**
     * The public constructor ignores its argument and delegates to the private one. The static
     * Companion field is created through it.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(Object marker) {
            this();
        }

        public final Class<? extends Activity> getEVENT_LIST_ACTIVITY_CLASS() {
            return EVENT_LIST_ACTIVITY_CLASS;
        }

        /**
         * Null is rejected. The new class is used for every Intent built afterwards, including by
         * instances already constructed.
         */
        public final void setEVENT_LIST_ACTIVITY_CLASS(Class<? extends Activity> eventListActivityClass) {
            Intrinsics.checkParameterIsNotNull(eventListActivityClass, "<set-?>");
            EVENT_LIST_ACTIVITY_CLASS = eventListActivityClass;
        }
    }
}
