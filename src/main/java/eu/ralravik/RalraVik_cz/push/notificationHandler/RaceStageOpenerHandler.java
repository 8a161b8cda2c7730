/*
 * Handles OPEN_RACE_STAGE pushes. accept requires a known sport and a non-empty stage id in the
 * payload. run stops at once when pushes are disabled in settings. Otherwise it checks channel,
 * setting and mute state through NotificationValidator, logs the push with that result, and shows
 * a notification only when it is valid. Tapping the notification opens the splash screen with the
 * sport and stage in an extras bundle.
 */
package eu.ralravik.RalraVik_cz.push.notificationHandler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.SplashScreenActivity;
import eu.ralravik.RalraVik_cz.push.NotificationsDisabledWrapper;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.fabric.CustomKeys;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.javalib.push.logger.PushLogger;
import eu.ralravik.javalib.push.notificationHandler.NotificationConfig;
import eu.ralravik.javalib.push.notificationHandler.NotificationHandler;
import eu.ralravik.javalib.push.notificationHandler.RequestIdGenerator;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class RaceStageOpenerHandler implements NotificationHandler {

    static final String NOTIFICATION_TYPE = "OPEN_RACE_STAGE";
    private final static String SPORT_ID = "sport_id";
    private final static String STAGE_ID = "stage_id";
    private final Context context;
    private final NotificationExecutor notificationExecutor;
    private final RequestIdGenerator requestIdGenerator;
    private final PushLogger pushLogger;

    public RaceStageOpenerHandler(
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

        // Only this type is considered. Sports.getById returning null rejects unknown sport ids,
        // and a null or empty stage id is rejected as well.
        if (NOTIFICATION_TYPE.equals(config.getType())) {
            int sportId = NumberUtils.parseIntSafe(config.getData().get(SPORT_ID));
            String raceStageId = config.getData().get(STAGE_ID);
            accept = Sports.getById(sportId) != null && raceStageId != null && !raceStageId.isEmpty();
        }

        return accept;
    }

    @Override
    public void run(NotificationConfig config) {
        // This return comes before logging, so a push that arrives while pushes are disabled
        // leaves no log entry.
        if (!Settings.INSTANCE.getBool(Settings.Keys.PUSH_ENABLED)) {
            return;
        }

        // The validation result sets both the logged validity flag and whether anything is shown,
        // so invalid pushes are still logged.
        NotificationValidator.NotificationInfo notificationInfo = new NotificationValidator(config, NotificationsDisabledWrapper.getInstance()).validateNotification();

        final int sportId = NumberUtils.parseIntSafe(config.getData().get(SPORT_ID));
        // run relies on accept having returned true for the same config, because the sport is used
        // below without a null check.
        Sport sport = Sports.getById(sportId);
        Sport parentSport = sport.getParentSport();
        // A sub-sport is reported under its parent. If the payload's sport has a parent with id 1,
        // the intent and log use 1; a sport without a parent keeps its own id.
        final int parentSportId = parentSport != null ? parentSport.getId() : sportId;
        final String raceStageId = config.getData().get(STAGE_ID);

        final String message = "Open Race Stage: sport:" + parentSportId + ", RaceStageId:" + raceStageId + ", Message: " + config.getMessage();
        pushLogger.logPushReceived(message, notificationInfo.isValid, config.getSource());

        if (notificationInfo.isValid) {
            Intent intent;
            CustomKeys.logLastPush();
            // One generated id serves both as the notification id and as a bundle extra, so the
            // opened screen can tell which notification launched it.
            final long notificationId = requestIdGenerator.nextId();
            intent = forStage(parentSportId, raceStageId, notificationId);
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
    }

    /**
     * Packs the sport, stage and notification id into a nested bundle stored under the
     * ACTIVITY_SETTINGS_BUNDLE extra of the splash-screen intent.
     */
    private Intent forStage(int sportId, String raceStageId, long notificationId) {
        Intent intent = forOpenApp();
        Bundle bundle = new Bundle();
        bundle.putInt("ACTIVITY_SETTINGS_BUNDLE_CHANGE_SPORT_ID", sportId);
        bundle.putString("ACTIVITY_SETTINGS_BUNDLE_RACE_STAGE_ID", raceStageId);
        bundle.putLong("ACTIVITY_SETTINGS_BUNDLE_NOTIFICATION_ID", notificationId);
        intent.putExtra("ACTIVITY_SETTINGS_BUNDLE", bundle);

        return intent;
    }

    private Intent forOpenApp() {
        Intent intent = new Intent(context, SplashScreenActivity.class);
        // With CLEAR_TOP plus SINGLE_TOP, a splash screen already in the task has the activities
        // above it cleared and gets the intent through onNewIntent, instead of a second instance
        // being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        return intent;
    }
}
