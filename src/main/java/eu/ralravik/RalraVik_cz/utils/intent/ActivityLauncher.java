package eu.ralravik.RalraVik_cz.utils.intent;

import android.app.Activity;
import android.content.Intent;

public final class ActivityLauncher {

    private ActivityLauncher() {
    }

    /**
     * Starts the target and closes the current screen without a transition in between.
     */
    public static void startActivityAndFinishCurrent(Intent intent, Activity current) {
        current.startActivity(intent);
        // Called right after startActivity, so zero animations replace the default switch between
        // the two screens.
        current.overridePendingTransition(0, 0);
        current.finish();
    }
}
