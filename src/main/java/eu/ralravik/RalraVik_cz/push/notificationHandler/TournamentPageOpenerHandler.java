/*
 * Handles OPEN_TOURNAMENT_PAGE pushes. accept requires a known sport and a non-empty tournament
 * stage id under the ts_id key. run logs the push as valid and shows a notification that opens the
 * splash screen with the sport, stage and notification id in an extras bundle. run checks no
 * push-enabled setting, channel or mute state.
 */
package eu.ralravik.RalraVik_cz.push.notificationHandler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.SplashScreenActivity;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.fabric.CustomKeys;
import eu.ralravik.javalib.push.logger.PushLogger;
import eu.ralravik.javalib.push.notificationHandler.NotificationConfig;
import eu.ralravik.javalib.push.notificationHandler.NotificationHandler;
import eu.ralravik.javalib.push.notificationHandler.RequestIdGenerator;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class TournamentPageOpenerHandler implements NotificationHandler {

    static final String NOTIFICATION_TYPE = "OPEN_TOURNAMENT_PAGE";
    private final static String SPORT_ID = "sport_id";
    private final static String TOURNAMENT_STAGE_ID = "ts_id";
    private final Context context;
    private final NotificationExecutor notificationExecutor;
    private final RequestIdGenerator requestIdGenerator;
    private final PushLogger pushLogger;

    public TournamentPageOpenerHandler(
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

        boolean accept = false;

        if (NOTIFICATION_TYPE.equals(config.getType())) {
            int sportId = NumberUtils.parseIntSafe(config.getData().get(SPORT_ID));
            String tournamentStageId = config.getData().get(TOURNAMENT_STAGE_ID);
            // Unknown sports and a null or empty stage id are rejected, so run can read both
            // values without checks.
            accept = Sports.getById(sportId) != null && tournamentStageId != null && !"".equals(tournamentStageId);
        }

        return accept;
    }

    @Override
    public void run(NotificationConfig config) {

        CustomKeys.logLastPush();
        // The same id is used for the notification and as a bundle extra, so the opened screen can
        // identify which notification launched it.
        final long notificationId = requestIdGenerator.nextId();
        // The sport id is passed as given, without mapping it to a parent sport.
        final int sportId = NumberUtils.parseIntSafe(config.getData().get(SPORT_ID));
        final String tournamentStageId = config.getData().get(TOURNAMENT_STAGE_ID);
        Intent intent = forTournamentPage(sportId, tournamentStageId, notificationId);
        // The validity flag is always true because this handler does no validation.
        pushLogger.logPushReceived("App open on sport " + sportId + ", tournamentStageId " + tournamentStageId + " : "+ config.getMessage(), true, config.getSource());
        notificationExecutor.show(
                config,
                intent,
                null,
                config.getSign(),
                context.getString(R.string.app_name),
                config.getMessage(),
                notificationId,
                null);
    }

    /**
     * The stage id goes under the ACTIVITY_SETTINGS_BUNDLE_CHANGE_TOURNAMENT_STAGE_ID key, next to
     * the sport id and notification id, all nested under ACTIVITY_SETTINGS_BUNDLE.
     */
    private Intent forTournamentPage(int sportId, String tournamentStageId, long notificationId) {
        Intent intent = forOpenApp();
        Bundle bundle = new Bundle();
        bundle.putInt("ACTIVITY_SETTINGS_BUNDLE_CHANGE_SPORT_ID", sportId);
        bundle.putString("ACTIVITY_SETTINGS_BUNDLE_CHANGE_TOURNAMENT_STAGE_ID", tournamentStageId);
        bundle.putLong("ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID", notificationId);
        intent.putExtra("ACTIVITY_SETTINGS_BUNDLE", bundle);

        return intent;
    }

    private Intent forOpenApp() {
        Intent intent = new Intent(context, SplashScreenActivity.class);
        // CLEAR_TOP with SINGLE_TOP delivers the intent to a splash screen already in the task
        // through onNewIntent and clears the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        return intent;
    }
}
