/*
 * Wraps another ActivityLifecycleCallbacks and forwards each of the seven lifecycle events to it.
 * An event is dropped when the activity's exact class is one of those given at construction.
 */
package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * LifecycleCallbacks skeleton, but skipping calls for specific activities
 */

public class SkipActivitiesLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Delegate that receives every event that is not skipped.
     */
    private final Application.ActivityLifecycleCallbacks activityLifecycleCallbacks;
    /** activity classes whose lifecycle calls are not forwarded */
    private Class<? extends Activity>[] skippedActivityClasses;

    /**
     * Compares classes with equals, so a subclass of a skipped class is still forwarded. With an
     * empty array nothing matches and every event passes through. Each event costs one linear scan
     * of the array.
     */
    private boolean contains (Class<? extends Activity>[] array, Activity activity){
        for (int i =0; i < array.length;i++){
            if (activity.getClass().equals(array[i])){
                return true;
            }
        }
        return false;
    }

    /**
     * Varargs: calling with only the delegate gives an empty skip list. The array reference is
     * stored as passed, without a copy.
     */
    SkipActivitiesLifecycleCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks,
                                     Class<? extends Activity> ... skippedActivityClasses){
        this.skippedActivityClasses = skippedActivityClasses;
        this.activityLifecycleCallbacks = activityLifecycleCallbacks;
    }

    /**
     * Every callback below follows the same check-then-forward pattern, passing the Bundle through
     * unchanged where there is one.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (!contains(skippedActivityClasses, activity))
            activityLifecycleCallbacks.onActivityCreated(activity, bundle);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!contains(skippedActivityClasses, activity))
            activityLifecycleCallbacks.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!contains(skippedActivityClasses, activity))
            activityLifecycleCallbacks.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (!contains(skippedActivityClasses, activity))
            activityLifecycleCallbacks.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (!contains(skippedActivityClasses, activity))
            activityLifecycleCallbacks.onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        if (!contains(skippedActivityClasses, activity))
            activityLifecycleCallbacks.onActivitySaveInstanceState(activity, bundle);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (!contains(skippedActivityClasses, activity))
            activityLifecycleCallbacks.onActivityDestroyed(activity);
    }
}
