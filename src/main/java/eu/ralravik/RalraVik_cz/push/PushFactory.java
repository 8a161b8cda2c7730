/*
 * Keeps the app's push subscription in line with the user's push setting. Every trigger ends in
 * enableChanged, which reads PUSH_ENABLED at call time and either subscribes or unsubscribes all
 * channels. These triggers are either token loader becoming available, the Play Services checks, a
 * changed token and the start-up check. The constructor also publishes the injected Push through a
 * static field, so code without injection can reach it via shared(). A failed token check is not
 * retried here; it is handed to the job planner.
 */
package eu.ralravik.RalraVik_cz.push;

import eu.ralravik.RalraVik_cz.dagger.qualifiers.FcmRegistrar;
import eu.ralravik.RalraVik_cz.dagger.qualifiers.GcmRegistrar;
import eu.ralravik.RalraVik_cz.dagger.qualifiers.PushWrapperQualifier;
import eu.ralravik.RalraVik_cz.utils.jobs.JobPlanner;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.javalib.push.OnJobFinishedCallback;
import eu.ralravik.javalib.push.Push;
import eu.ralravik.javalib.push.UserTokenManager;

public class PushFactory {

    /**
     * Overwritten by every PushFactory construction, so shared() returns the Push of the most
     * recently built instance, or null if none has been built yet.
     */
    private static Push staticPush;
    private final PlayServicesHelper playServicesHelper;
    private final Push push;
    private final JobPlanner jobPlanner;
    /**
     * Set to true only in onTokenChanged and never cleared here, so after a token change
     * subscribeOnAppStart does nothing for the rest of this instance's life.
     */
    private boolean subscribed;

    public PushFactory(
            JobPlanner jobPlanner,
            @PushWrapperQualifier Push push,
            @GcmRegistrar UserTokenManager.TokenLoader gcmLoader,
            @FcmRegistrar UserTokenManager.TokenLoader fcmLoader,
            PlayServicesHelper playServicesHelper
    ) {
        this.playServicesHelper = playServicesHelper;
        this.push = push;
        // Publishes the injected Push for shared(); callers of shared() before this line runs get
        // null.
        staticPush = push;
        this.jobPlanner = jobPlanner;

        // Both loaders get the same listener, so whichever messaging service becomes available
        // re-applies the current setting.
        gcmLoader.setOnServiceBecomeAvailableListener(() ->
                enableChanged(OnJobFinishedCallback.Dummy)
        );

        fcmLoader.setOnServiceBecomeAvailableListener(() ->
                enableChanged(OnJobFinishedCallback.Dummy)
        );
    }

    public boolean isActive() {
        // The result comes straight from the helper; the callback only re-applies the push setting
        // and returns null because the helper expects a value-returning callback.
        return playServicesHelper.checkPlayServices(() -> {
            enableChanged(OnJobFinishedCallback.Dummy);
            return null;
        });
    }

    public boolean checkAndShowUpdateDialog() {
        return playServicesHelper.checkPlayServices(false, () -> {
            enableChanged(OnJobFinishedCallback.Dummy);
            return null;
        });
    }

    public void enableChanged(OnJobFinishedCallback callback) {
        // The setting is read on each call rather than cached, so changing it and then calling
        // this method applies the new state.
        if (Settings.INSTANCE.getBool(Settings.Keys.PUSH_ENABLED)) {
            push.subscribeAll(callback);
        } else {
            push.unSubscribeAll(callback);
        }
    }

    public static Push shared() {
        return staticPush;
    }

    public String getToken() {
        return push.getUserToken();
    }

    public void invalidateToken() {
        push.invalidateUserToken();
    }

    /**
     * Check if current token is valid to subscribe with current play service version.
     * If not plan resubscribe of push token
     */
    public void checkToken() {
        push.checkToken(new UserTokenManager.LoadTokenListener() {
            @Override
            public void onFinished(String token, String senderId) {
                // do nothing
            }

            @Override
            public void onFailed(String message) {
                // Only a failed token load schedules a resubscribe job; a success or an
                // unavailable service changes nothing here.
                jobPlanner.planResubscribePushToken();
            }

            @Override
            public void serviceNotAvailable(String message) {
                // do nothing
            }

            @Override
            public void onTokenChanged(String oldToken, String newToken) {
                // The flag is set before re-subscribing, so a later subscribeOnAppStart will not
                // subscribe a second time.
                subscribed = true;
                enableChanged(OnJobFinishedCallback.Dummy);
            }
        });
    }

    /**
     * Re-subscribes if not subscribed yet.
     */
    public void subscribeOnAppStart() {
        // Skipped once a token change has already triggered a subscription for this instance.
        if (!subscribed) {
            enableChanged(OnJobFinishedCallback.Dummy);
        }
    }
}
