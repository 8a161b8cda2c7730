/*
 * Ties an update service's lifetime to the app being in the foreground. subscribe registers a
 * lifecycle callback chain built from the adapter and wrapped together with
 * SplashScreenActivity.class. On each foreground event the held service is created through the
 * factory if absent and then subscribed; on each background event it is recycled, unsubscribed and
 * dropped. The factory and service can be replaced through the setters before those events fire.
 */
package eu.ralravik.RalraVik_cz;

import android.app.Activity;
import android.app.Application;

import eu.ralravik.RalraVik_cz.service.apkSelfUpdate.ApkUpdateService;
import eu.ralravik.RalraVik_cz.service.apkSelfUpdate.ApkUpdateServiceFactory;
import eu.ralravik.RalraVik_cz.service.apkSelfUpdate.ApkUpdateServiceFactoryImpl;

public class ApkUpdateServiceManager {

    private final Application application;
    private SkipActivitiesLifecycleCallbacks activitiesLifecycleCallbacks;
    private ApkUpdateService apkUpdateService;
    private ApkUpdateServiceFactory apkUpdateServiceFactory = new ApkUpdateServiceFactoryImpl();

    public ApkUpdateServiceManager(final Application application) {
        this.application = application;
    }

    public void setApkUpdateServiceFactory(ApkUpdateServiceFactory apkUpdateServiceFactory) {
        this.apkUpdateServiceFactory = apkUpdateServiceFactory;
    }

    /**
     * A service set here is used on the next foreground event instead of a factory-made one, but
     * only until the next background event clears the field.
     */
    public void setApkUpdateService(ApkUpdateService apkUpdateService) {
        this.apkUpdateService = apkUpdateService;
    }

    public void subscribe() {
        // Keeps the registered instance so unsubscribe removes that same object; calling subscribe
        // twice registers a second callback and keeps only the newer reference.
        activitiesLifecycleCallbacks = createApplicationCallBacks();
        application.registerActivityLifecycleCallbacks(activitiesLifecycleCallbacks);
    }

    public void unsubscribe() {
        application.unregisterActivityLifecycleCallbacks(activitiesLifecycleCallbacks);
    }


    private SkipActivitiesLifecycleCallbacks createApplicationCallBacks() {
        return new SkipActivitiesLifecycleCallbacks(
                new ApplicationLifecycleCallbacksAdapter(new ApplicationCallbacks() {
                    @Override
                    public void onApplicationWentToForeground(Activity activity) {
                        // Created lazily on the first foreground event and again after every
                        // background event, so each return to the foreground gets a fresh
                        // instance.
                        if (apkUpdateService == null) {
                            apkUpdateService = apkUpdateServiceFactory.makeInstance(activity, false);
                        }
                        apkUpdateService.subscribe();
                    }

                    @Override
                    public void onApplicationWentToBackground(Activity activity) {
                        if (apkUpdateService != null) {
                            apkUpdateService.recycleAndUnsubscribe();
                            // Clearing the field makes the next foreground event build a new
                            // instance rather than resubscribe the recycled one.
                            apkUpdateService = null;
                        }
                    }
                }),
                SplashScreenActivity.class
        );
    }
}
