package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts started activities: the first start means the app came to the foreground, the last stop
 * that it went to the background.
 */
public class ApplicationLifecycleCallbacksAdapter implements Application.ActivityLifecycleCallbacks {

    private final ApplicationCallbacks applicationCallbacks;
    /**
     * Counts activities between onStart and onStop; it never goes below zero.
     */
    private int startedActivities;

    public ApplicationLifecycleCallbacksAdapter(ApplicationCallbacks applicationCallbacks) {
        this.applicationCallbacks = applicationCallbacks;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment, so only the step from 0 to 1 reports foreground.
        if (startedActivities++ == 0) {
            applicationCallbacks.onApplicationWentToForeground(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The > 0 check ignores a stop with no matching start, e.g. when registered while an
        // activity was already started.
        if (startedActivities > 0 && --startedActivities == 0) {
            applicationCallbacks.onApplicationWentToBackground(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
