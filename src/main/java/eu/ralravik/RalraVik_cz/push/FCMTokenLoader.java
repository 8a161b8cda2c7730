/*
 * Fetches a push token from Firebase Instance ID on request and reports the outcome to the
 * listener passed in. loadToken first checks Google Play services availability, then asks
 * FirebaseInstanceId for the instance id asynchronously. The completion callback logs the outcome
 * through Kocka and the PushLogger and then calls onFailed or onFinished, both with the source
 * label "FCM". No state is kept between calls, so every loadToken starts its own request and gets
 * its own callback.
 */
package eu.ralravik.RalraVik_cz.push;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import eu.ralravik.RalraVik_cz.dagger.qualifiers.AppContext;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.push.UserTokenManager;
import eu.ralravik.javalib.push.logger.PushLogger;

public final class FCMTokenLoader implements UserTokenManager.TokenLoader {

    private final Context context;
    private final PushLogger pushLogger;

    public FCMTokenLoader(@AppContext Context context, PushLogger pushLogger) {
        this.context = context;
        this.pushLogger = pushLogger;
    }

    /**
     * The listener is not stored, so this loader never reports that the service became available
     * later.
     */
    @Override
    public void setOnServiceBecomeAvailableListener(UserTokenManager.OnServiceBecomeAvailableListener listener) {
        // ignore
    }

    @Override
    public void loadToken(final UserTokenManager.LoadTokenListener listener) {
        // isGooglePlayServicesAvailable returns 0 when Play services are usable; any other result
        // code reports "FCM" as not available.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != 0) {
            listener.serviceNotAvailable("FCM");
        }
        FirebaseInstanceId fm = FirebaseInstanceId.getInstance();
        // The completion listener runs after the task ends, whether it succeeded, failed or was
        // cancelled, so loadToken returns before the listener is told anything.
        fm.getInstanceId().addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(final Task<InstanceIdResult> task) {
                if (!task.isSuccessful()) {
                    Kocka.log(Level.WARNING, new LogCallback() {
                        @Override
                        public void onEnabled(LogManager manager) {
                            // getException can be null for an unsuccessful task, so the logged
                            // text then ends in "null" instead of a message.
                            Exception exception = task.getException();
                            manager.log("getInstanceId failed: " + (exception != null ? exception.getMessage() : null));
                        }
                    });
                    Exception exception = task.getException();
                    // The message and the exception itself both go to the push logger and are both
                    // null when the task carries no exception.
                    pushLogger.logError(exception != null ? exception.getMessage() : null, task.getException());
                    listener.onFailed("FCM");
                } else {
                    InstanceIdResult res = task.getResult();
                    // A null result gives a null token, which is still forwarded to the push
                    // logger and to onFinished as it is.
                    String token = res != null ? res.getToken() : null;
                    Kocka.log(Level.WARNING, new LogCallback() {
                        @Override
                        public void onEnabled(LogManager manager) {
                            manager.log("received FCM token: " + token);
                        }
                    });
                    pushLogger.logTokenFromService(token, "FCM");
                    listener.onFinished(token, "FCM");
                }
            }
        });
    }
}
