package eu.ralravik.RalraVik_cz.utils.navigation;

import android.app.Activity;
import android.content.Intent;

import c.f.b.i;

public final class ActivityLauncherImpl implements ActivityLauncher {

    private final Activity activity;

    public ActivityLauncherImpl(Activity activity) {
        i.b(activity, "activity");
        this.activity = activity;
    }

    @Override
    public void start(Intent intent, Class<? extends Activity> frontActivityClass) {
        i.b(intent, "intent");
        i.b(frontActivityClass, "frontActivityClass");
        // Keeps the current activity when the target is the same class or a subclass of it;
        // otherwise the current one is finished after launching.
        if (!this.activity.getClass().isAssignableFrom(frontActivityClass)) {
            eu.ralravik.RalraVik_cz.utils.intent.ActivityLauncher.startActivityAndFinishCurrent(intent, this.activity);
        } else {
            this.activity.startActivity(intent);
        }
    }
}
