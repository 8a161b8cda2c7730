/*
 * Checks an email address, records it as the last used one and sends a GET forgotten-password
 * request through an updater. Only one request is live per model: starting a new one stops the
 * previous updater. Results go to the ActionListener, which gets onRequestSend at start and then
 * onRequestOk or onRequestFailed.
 */
package eu.ralravik.RalraVik_cz.lsid;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.RalraVik_cz.utils.UserEmailManager;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.Updater;

import java.util.Arrays;
import java.util.Locale;

public final class ResetPasswordModel {

    private static final String LSID_SERVER_URL = Config.get(Keys.LSID_SERVER_DOMAIN) + "/";
    private static final String PARENT_PROJECT_ID = Config.get(Keys.PARENT_PROJECT_ID);
    public static final Companion Companion = new Companion(null);

    private Updater<Response> updater;

    public final void resetPassword(String email, ActionListener callback) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // An invalid address only shows a toast; the listener isn't called.
        if (!User.isValidEmail((CharSequence) email)) {
            SharedToast.showText(Translate.get("TRANS_USER_ERROR_EMAIL_NOT_VALID"));
            return;
        }
        UserEmailManager.notifyLastUsedEmail(email);
        makeRequest(email, callback);
    }

    private final void makeRequest(String email, final ActionListener actionListener) {
        Updater<Response> updater;
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Object[] objArr = new Object[]{LSID_SERVER_URL, Uri.encode(email), Net.APP_NAMESPACE, PARENT_PROJECT_ID};
        // Gives domain/forgottenpassword?&email=…&namespace=…&p=…, with the email escaped by
        // Uri.encode, so "@" becomes %40. Locale.US keeps the formatting the same on every device
        // locale.
        String format = String.format(Locale.US, "%sforgottenpassword?&email=%s&namespace=%s&p=%s", Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(locale, format, *args)");
        Request.Builder builder = new Request.Builder(format);
        builder.setSkipSignCheck(true);
        builder.setPriorityLevel("PRIORITY_LEVEL_NORMAL");
        Request releasedRequest = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(releasedRequest, "Request.Builder(String.f\u2026NORMAL)\n        }.build()");

        // Stops any earlier request before it is replaced.
        updater = this.updater;
        if (updater != null) {
            updater.stop();
        }
        this.updater = UpdaterFactory.makeRequestLoader(releasedRequest);
        Updater<Response> updaterResp = this.updater;
        if (updaterResp != null) {
            updaterResp.addCallbacks((Callbacks) new Callbacks<Response>() {
                public void onLoadFinished(Response data) {
                    Intrinsics.checkParameterIsNotNull(data, "data");
                    // -1 is the value of Activity.RESULT_OK.
                    if (data.resultCode == -1) {
                        actionListener.onRequestOk();
                    } else {
                        actionListener.onRequestFailed();
                    }
                    // Stops the updater after the first result so it doesn't load again.
                    Updater currentUpdater = ResetPasswordModel.this.updater;
                    if (currentUpdater != null) {
                        currentUpdater.stop();
                    }
                }

                public void onRestart() {
                }

                public void onNetworkError(boolean disconnected) {
                    Updater currentUpdater = ResetPasswordModel.this.updater;
                    if (currentUpdater != null) {
                        currentUpdater.stop();
                    }
                    actionListener.onRequestFailed();
                }

                public void onRefresh() {
                }
            });
        }
        Updater updaterToStart = this.updater;
        if (updaterToStart != null) {
            updaterToStart.start();
        }
        // Called right after start, without waiting for the answer.
        actionListener.onRequestSend();
    }

    public interface ActionListener {

        void invalidEmail();

        void onRequestOk();

        void onRequestFailed();

        void onRequestSend();
    }

    /**
     * Gives static access to the server URL and the parent project id.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(Object marker) {
            this();
        }

        public final String getLSID_SERVER_URL() {
            return ResetPasswordModel.LSID_SERVER_URL;
        }

        public final String getPARENT_PROJECT_ID() {
            return ResetPasswordModel.PARENT_PROJECT_ID;
        }
    }
}
