/*
 * Starts data sync after a login and, when the server asks for it, shows the terms-of-use dialog.
 * Once added as a user callback, it reacts to login, terms, logout and account-deletion events and
 * removes itself from the user's callbacks after login, logout or account deletion. On a terms
 * request it reaches an EventListActivity either right away through the activity task queue or,
 * failing that, at the next resume of one, then adds itself again so the next login event reaches
 * onLogin.
 */
package eu.ralravik.RalraVik_cz.lsid;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;

public final class DataSyncUserCallback extends User.UserCallback {

    @Override
    public void onLogin() {
        super.onLogin();

        SharedToast.showText(Translate.get("TRANS_USER_LOGIN_SUCCESSFUL"));

        // Forces a reload of user data after the success toast, then drops this callback, so each
        // registration handles a single login.
        User.getInstance().forceLoadUserData();
        User.getInstance().removeUserCallback(this);
    }

    @Override
    public void onRequestTermsAccept() {
        super.onRequestTermsAccept();

        // sync settings and show terms of use
        Settings.INSTANCE.syncLsidToLocalStorage();
        // The dialog needs a live activity, so the work is queued and runs later with whatever
        // LsFragmentActivity the queue supplies.
        LsFragmentActivity.ActivityTaskQueue.addTask(new LsFragmentActivity.ActivityTaskQueue.Task() {
            @Override
            public void run(LsFragmentActivity activity) {

                if (activity instanceof EventListActivity) {
                    // Adding this callback again lets the login that follows terms acceptance
                    // reach onLogin and trigger the data load.
                    User.getInstance().addUserCallback(DataSyncUserCallback.this);
                    activity.dialogFactory.showUserTermsDialog();
                } else {
                    // Another activity is in front, so a lifecycle listener waits for the first
                    // EventListActivity that resumes and shows the terms dialog there.
                    App.getInstance().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                        @Override
                        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                        }

                        @Override
                        public void onActivityStarted(Activity activity) {

                        }

                        @Override
                        public void onActivityResumed(Activity activity) {
                            if (activity instanceof EventListActivity) {
                                EventListActivity eventListActivity = (EventListActivity) activity;
                                User.getInstance().addUserCallback(DataSyncUserCallback.this);
                                eventListActivity.dialogFactory.showUserTermsDialog();
                                // Unregistering right after showing the dialog keeps it to one
                                // appearance, not one per later resume.
                                App.getInstance().unregisterActivityLifecycleCallbacks(this);
                            }
                        }

                        @Override
                        public void onActivityPaused(Activity activity) {

                        }

                        @Override
                        public void onActivityStopped(Activity activity) {

                        }

                        @Override
                        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                        }

                        @Override
                        public void onActivityDestroyed(Activity activity) {

                        }
                    });
                }
            }
        });
    }

    @Override
    public void onAccountDelete() {
        super.onAccountDelete();
        // After account deletion there is nothing to sync, so the callback stops listening.
        User.getInstance().removeUserCallback(this);
    }

    @Override
    public void onLogout() {
        super.onLogout();
        User.getInstance().removeUserCallback(this);
    }
}
