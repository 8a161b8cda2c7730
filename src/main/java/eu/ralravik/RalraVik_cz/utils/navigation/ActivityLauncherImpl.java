/*
 * Starts an activity from the held Activity and decides, by class, whether the current one is
 * finished.
 */
package eu.ralravik.RalraVik_cz.utils.navigation;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLauncherImpl implements ActivityLauncher {

    private final Activity activity;

    public ActivityLauncherImpl(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
    }

    @Override
    public void start(Intent intent, Class<? extends Activity> frontActivityClass) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        Intrinsics.checkParameterIsNotNull(frontActivityClass, "frontActivityClass");
        // Plain startActivity is used only when the target class is the current activity's class
        // or a subclass of it. Any other target goes to startActivityAndFinishCurrent in the
        // intent package.
        if (!this.activity.getClass().isAssignableFrom(frontActivityClass)) {
            eu.ralravik.RalraVik_cz.utils.intent.ActivityLauncher.startActivityAndFinishCurrent(intent, this.activity);
        } else {
            this.activity.startActivity(intent);
        }
    }
}
