/*
 * Logs in with a Google account and hands the account's ID token to the shared User as a
 * social-network login. login starts a background task that first reuses the last signed-in
 * account and, if there is none, opens Google's sign-in screen. That screen's result returns
 * through processActivityResult, is unpacked in handleSignInResult and reaches processAccount like
 * a cached account would. The GoogleApiClient callbacks share the intent-in-progress and
 * sign-in-clicked flags, so a connection failure opens at most one resolution screen at a time.
 * Failures are logged only, and no login error reaches the user.
 */
package eu.ralravik.RalraVik_cz.lsid;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.AsyncTask;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;

import java.lang.ref.WeakReference;

class GoogleLogin implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, SocialSiteLogin.LoginProvider {

    private GetIdTokenTask getIdTask;
    /**
     * One request code serves both the sign-in intent and connection resolutions, so
     * processActivityResult handles both the same way.
     */
    private static final int GOOGLE_LOGIN = 200;
    /**
     * A weak reference keeps the provider from holding the activity alive, and get() can return
     * null once the activity is gone.
     */
    private WeakReference<Activity> loginActivity;
    private GoogleSignInClient googleSignInClient;

    private boolean mIntentInProgress;
    private boolean mSignInClicked;

    private boolean permissionsRequested;

    GoogleLogin(Activity loginActivity) {
        String clientId = Config.get(Keys.GOOGLE_CLIENT_ID);
        // Asking for the ID token of the configured client id is what makes account.getIdToken()
        // usable as the access token in processAccount.
        googleSignInClient = GoogleSignIn.getClient(loginActivity,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(clientId)
                        .requestEmail()
                        .build());
    }

    @Override
    public boolean useOldLogin() {
        logout();
        return false;
    }

    @Override
    public void login(Activity activity) {
        this.loginActivity = new WeakReference<Activity>(activity);
        permissionsRequested = false;
        // At most one token task runs at a time, so repeated taps while a lookup is pending start
        // nothing new.
        if (!isGetIdTaskRunning()) {
            getIdTask = new GetIdTokenTask();
            getIdTask.execute();
        }
    }

    @Override
    public void logout() {
        googleSignInClient.signOut();
    }

    @Override
    public boolean processActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == GOOGLE_LOGIN) {
            // A cancelled or failed sign-in clears the clicked flag, but the result is still
            // parsed, so the failure shows up as a logged ApiException.
            if (resultCode != Activity.RESULT_OK) {
                mSignInClicked = false;
            }

            mIntentInProgress = false;
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
            return true;
        }
        return false;
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException for a failed sign-in, which sends the status code to
            // the catch block below.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            if (account == null) {
                Kocka.log(Level.ERROR, new LogCallback() {
                    @Override
                    public void onEnabled(LogManager logManager) {
                        logManager.log("signInResult:failed code= account is null");
                    }
                });
            } else {
                processAccount(account);
            }
        } catch (final ApiException e) {
            Kocka.log(Level.ERROR, new LogCallback() {
                @Override
                public void onEnabled(LogManager logManager) {
                    logManager.log("signInResult:failed code=" + e.getStatusCode());
                }
            });
        }
    }

    private void resetState() {
        mIntentInProgress = false;
        mSignInClicked = false;
    }

    @Override
    public void onConnected(Bundle arg0) {
        // On connect the sign-in request counts as handled, so the clicked flag is cleared before
        // the token lookup is repeated.
        if (!isGetIdTaskRunning()) {
            mSignInClicked = false;
            getIdTask = new GetIdTokenTask();
            getIdTask.execute();
        }
    }

    /**
     * Returns true if the AsyncTask for fetching Google id token
     * is running, false otherwise.
     */
    private boolean isGetIdTaskRunning() {
        // A task that is null or FINISHED counts as not running, so a new one may start once the
        // previous one is done.
        return getIdTask != null && getIdTask.getStatus() != AsyncTask.Status.FINISHED;
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Resolution starts only after a click, only when Google offers one, and never while
        // another resolution intent is still open.
        if (!mIntentInProgress && mSignInClicked && result.hasResolution()) {
            try {
                Activity actualActivity = loginActivity.get();
                if (actualActivity != null) {
                    result.startResolutionForResult(actualActivity, GOOGLE_LOGIN);
                    mIntentInProgress = true;
                } else {
                    // With the activity gone there is nothing to show the resolution on, so both
                    // flags reset and a later attempt can start fresh.
                    resetState();
                }
            } catch (IntentSender.SendIntentException e) {
                mIntentInProgress = false;
            }
        }
    }

    public void recycle(Activity loginActivity) {
        // Points later sign-in and resolution screens at a new activity, for example after the old
        // one was recreated.
        this.loginActivity = new WeakReference<Activity>(loginActivity);
    }

    private class GetIdTokenTask extends AsyncTask<String, Void, GoogleSignInAccount> {

        @Override
        protected GoogleSignInAccount doInBackground(String... params) {
            // Tries the cached account first. If there is none, it launches the sign-in screen and
            // returns null, and the login then goes on through processActivityResult.
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(loginActivity.get());
            if (account == null) {
                Activity activity = loginActivity.get();
                if (activity != null && !permissionsRequested) {
                    activity.startActivityForResult(googleSignInClient.getSignInIntent(), GOOGLE_LOGIN);
                }
            }
            return account;
        }

        @Override
        protected void onPostExecute(GoogleSignInAccount account) {
            // A null account means the sign-in screen was launched or skipped, so nothing is sent
            // yet.
            if (account != null) {
                processAccount(account);
            }
        }
    }

    private void processAccount(GoogleSignInAccount account) {
        // The Google ID token goes in the access-token slot, with provider GOOGLE, the account id
        // and the display name as nickname.
        UserFromSocialNetwork user = UserFromSocialNetwork
                .getBuilder(account.getIdToken(), SocialSiteLogin.Provider.GOOGLE, account.getId(), account.getDisplayName())
                .setEmail(account.getEmail())
                .build();
        User.getInstance().loginUsingSocialNetwork(user);
    }
}
