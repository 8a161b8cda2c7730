/*
 * Registers with GoogleCloudMessaging for a push token and delivers the result to every listener
 * waiting for it. loadToken checks Play services through PlayServicesHelper and reports "GCM" as
 * not available if the check fails, passing a callback that forwards later availability to the
 * listener from setOnServiceBecomeAvailableListener. A listener that passes the check joins a
 * shared set, and a registration starts on an AsyncTask whenever a listener is newly added. The
 * first registration to finish delivers its result to the whole set and then clears it.
 */
package eu.ralravik.RalraVik_cz.push;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import eu.ralravik.RalraVik_cz.dagger.qualifiers.AppContext;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.javalib.push.UserTokenManager;
import eu.ralravik.javalib.push.logger.PushLogger;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class GCMTokenLoader implements UserTokenManager.TokenLoader {

    private static final String SENDER_ID = "YOUR_GCM_SENDER_ID";

    private final Context context;
    private final PushLogger pushLogger;
    private final PlayServicesHelper playServicesHelper;

    /**
     * A HashSet ignores a listener that is already waiting, so a repeated loadToken with the same
     * listener starts no second registration.
     */
    private Set<UserTokenManager.LoadTokenListener> listeners = new HashSet<>();

    private GoogleCloudMessaging gcm;
    private UserTokenManager.OnServiceBecomeAvailableListener onServiceBecomeAvailableListener;

    public GCMTokenLoader(@AppContext Context context, PushLogger pushLogger, PlayServicesHelper playServicesHelper) {
        this.context = context;
        this.pushLogger = pushLogger;
        this.playServicesHelper = playServicesHelper;
    }

    @Override
    public void setOnServiceBecomeAvailableListener(UserTokenManager.OnServiceBecomeAvailableListener onServiceBecomeAvailableListener) {
        this.onServiceBecomeAvailableListener = onServiceBecomeAvailableListener;
    }

    @Override
    public void loadToken(UserTokenManager.LoadTokenListener listener) {
        // PlayServicesHelper may invoke this callback later, and it calls
        // onServiceBecomeAvailableListener, so setOnServiceBecomeAvailableListener must have run
        // by then.
        if (!playServicesHelper.checkPlayServices(() -> {
            onServiceBecomeAvailableListener.onBecomeAvailable();
            return null;
        })) {
            listener.serviceNotAvailable("GCM");
        } else {
            if (listeners.add(listener)) {
                gcm = GoogleCloudMessaging.getInstance(context);
                registerToken();
            }
        }
    }

    private void registerToken() {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String token;
                try {
                    // register blocks on network I/O, which is why it runs in doInBackground and
                    // not on the main thread.
                    token = gcm.register(SENDER_ID);
                } catch (final IOException ex) {
                    pushLogger.logError("Can't get token!", ex);
                    Kocka.logToCrashlytics(Level.ERROR, new LogCallback() {
                        @Override
                        public void onEnabled(LogManager manager) {
                            manager.logException("Can't get token!", ex);
                        }
                    });
                    token = null;
                }
                return token;
            }

            @Override
            protected void onPostExecute(String token) {
                super.onPostExecute(token);
                // onPostExecute runs on the UI thread, and a null token here means the IOException
                // branch above was taken.
                if (null != token) {
                    pushLogger.logTokenFromService(token, "GCM");
                    for (UserTokenManager.LoadTokenListener listener : listeners) {
                        listener.onFinished(token, "GCM");
                        // Each waiting listener gets both onFinished and onTokenChanged with the
                        // same token.
                        listener.onTokenChanged(token, "GCM");
                    }
                } else {
                    pushLogger.logError("Token is null", null);
                    for (UserTokenManager.LoadTokenListener listener : listeners) {
                        listener.onFailed("GCM");
                    }
                }
                // Clearing the set lets the next loadToken with any listener start a new
                // registration.
                listeners.clear();
            }
        }.execute(null, null, null);
    }

}
