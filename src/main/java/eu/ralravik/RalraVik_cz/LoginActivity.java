/*
 * Email and password login screen that also offers social provider buttons, registration and
 * password reset. A login tap validates both fields and shows all errors in one toast, or else
 * shows loading and calls User.login(). The result arrives later through the callbacks registered
 * in onStart() and removed in onStop(). Success toasts, forces a user data reload and finishes,
 * while errors hide loading and toast a message chosen by status. finish() reports RESULT_OK
 * whenever the user is logged in, and a RESULT_OK from any non-social child activity is forwarded
 * the same way.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import eu.ralravik.RalraVik_cz.lsid.ResetPasswordDialogFactory;
import eu.ralravik.RalraVik_cz.lsid.ResetPasswordModel;
import eu.ralravik.RalraVik_cz.lsid.ResponseStatus;
import eu.ralravik.RalraVik_cz.lsid.SocialSiteLogin;
import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.RalraVik_cz.utils.UserEmailManager;
import eu.ralravik.RalraVik_cz.view.actionbar.ActionBarActivityConfig;
import eu.ralravik.RalraVik_cz.view.dialog.DialogManager;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.utils.ViewListener;

public class LoginActivity extends LsidLoadingAbstractActivity {

    private EditText email;

    /**
     * Created in onCreate(); onActivityResult() needs it to decide whether a result belongs to a
     * social login.
     */
    SocialSiteLogin socialSiteLogin;

    /**
     * Any action bar click, whatever its id, closes the screen.
     */
    protected ViewListener.OnClickListener abListener = new ViewListener.OnClickListener() {
        @Override
        public void onClick(int id) {
            finish();
        }
    };

    /**
     * callback for first User Callback - when we log in - then we need to load user data once
     */
    protected User.UserCallback onLoginCallback = new User.UserCallback() {
        @Override
        public void onLogin() {
            super.onLogin();
            SharedToast.showText(Translate.get("TRANS_USER_LOGIN_SUCCESSFUL"));
            // Reload is forced before finish(), which sets RESULT_OK because the user is now
            // logged in.
            User.getInstance().forceLoadUserData();
            LoginActivity.this.finish();
        }

        @Override
        public void onRequestTermsAccept() {
            super.onRequestTermsAccept();
            // Loading is hidden first so the terms dialog is not covered by the progress
            // indicator.
            hideLoading();
            dialogFactory.showUserTermsDialog();
        }
    };

    @Override
    protected String getLoadingMessage() {
        // Fixed text, not passed through Translate like the other messages.
        return "Loading...";
    }

    /**
     * Callback which is called when user can`t login, error toast is shown here
     */
    protected User.UserErrorCallback onLoginErrorCallback = new User.UserErrorCallback() {

        @Override
        public void onLoginError(ResponseStatus errorType) {
            super.onLoginError(errorType);
            hideLoading();

            // Only two statuses get their own message; every other status falls back to the
            // generic server error.
            switch (errorType) {
                case LOGIN_MISSMATCH:
                    SharedToast.showText(Translate.get("TRANS_USER_ERROR_LOGIN_FAILED"), Toast.LENGTH_LONG);
                    break;
                case REGISTRATION_UNCONFIRMED:
                    SharedToast.showText(Translate.get("TRANS_USER_ERROR_ACCOUNT_NOT_VERIFIED"), Toast.LENGTH_LONG);
                    break;
                default:
                    SharedToast.showText(Translate.get("TRANS_USER_SERVER_ERROR"), Toast.LENGTH_LONG);
                    break;
            }
        }
    };

    /**
     * Separate lock for the password-reset request, shown and hidden through showDialog/hideDialog
     * rather than showLoading/hideLoading.
     */
    private DialogManager.DialogLock loadingDialogLock = new DialogManager.DialogLock(getClass(), DialogManager.Types.LOADING);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.login_activity_layout);

        // set actionbar
        getActionBarFiller()
                .setTitle(Translate.get("TRANS_USER_LOGIN"))
                .setSubTitle("")
                .setBackground(ActionBarActivityConfig.LOGIN)
                .getButtonsManager()
                .setLeftButtonListener(abListener)
                .setButtonState(ActionBarFiller.ButtonState.HIDE_ALL);

        //button listeners
        socialSiteLogin = new SocialSiteLogin(this,
                new SocialSiteLogin.ProviderSetup(SocialSiteLogin.Provider.FACEBOOK, (Button) findViewById(R.id.loginFacebook)),
                new SocialSiteLogin.ProviderSetup(SocialSiteLogin.Provider.GOOGLE, (Button) findViewById(R.id.loginGoogle))
        );

        email = (EditText) findViewById(R.id.loginEmail);
        setDefaultEmail();
        final EditText passwd = (EditText) findViewById(R.id.loginPassword);
        ((Button) findViewById(R.id.loginButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Messages accumulate separated by a newline, e.g. a bad email plus a 3-character
                // password gives two lines in one toast.
                String errorMessage = "";
                String uEmail = email.getText() != null ? email.getText().toString() : null;

                if (User.isValidEmail(uEmail)) {
                    // The email is remembered as soon as it is valid, even if the password check
                    // below then fails.
                    UserEmailManager.notifyLastUsedEmail(uEmail);
                } else {
                    errorMessage += Translate.get("TRANS_USER_ERROR_EMAIL_NOT_VALID");
                }

                if (!User.isValidPassword(passwd.getText())) {
                    if (errorMessage.length() > 0) errorMessage += "\n";
                    errorMessage += Translate.get("TRANS_USER_ERROR_PASSWORD_MIN_5_CHARACTERS");
                }

                if (errorMessage.length() > 0) {
                    SharedToast.showText(errorMessage, Toast.LENGTH_LONG);
                } else {
                    showLoading();
                    // Nothing more happens here; the outcome comes through onLoginCallback or
                    // onLoginErrorCallback.
                    User.getInstance().login(uEmail, passwd.getText().toString());
                }

            }
        });

        // button register
        findViewById(R.id.registerButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 0 is not checked later; any RESULT_OK not claimed by
                // socialSiteLogin finishes this screen too.
                startActivityForResult(new Intent(LoginActivity.this, RegistrationActivity.class), 0);
            }
        });

        findViewById(R.id.recoverPassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResetPasswordDialogFactory factory = new ResetPasswordDialogFactory(LoginActivity.this);
                factory.create(new ResetPasswordModel.ActionListener() {
                    @Override
                    public void onRequestSend() {
                        // invalidEmail() below never shows this lock, so only the two request
                        // outcomes need to hide it.
                        showDialog(loadingDialogLock);
                    }

                    @Override
                    public void onRequestOk() {
                        SharedToast.showText(Translate.get("TRANS_USER_FORGOTTEN_PASSWORD_SEND_INSTRUCTIONS_SUCCESSFUL"));
                        hideDialog(loadingDialogLock);
                    }

                    @Override
                    public void onRequestFailed() {
                        SharedToast.showText(Translate.get("TRANS_USER_SERVER_ERROR"));
                        hideDialog(loadingDialogLock);
                    }

                    @Override
                    public void invalidEmail() {
                        SharedToast.showText(Translate.get("TRANS_USER_ERROR_EMAIL_NOT_VALID"));
                    }
                }).show();

            }
        });
    }

    private void setDefaultEmail() {
        String uEmail = UserEmailManager.getUserEmail();
        // Without a stored email the field keeps whatever it holds.
        if (uEmail != null && email != null) {
            email.setText(uEmail);
            email.selectAll();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a stored email replaces the field's content each time, e.g.
        // after returning from registration.
        setDefaultEmail();
    }

    @Override
    protected void onStart() {
        // Callbacks are registered only while the activity is started, so a response that arrives
        // after onStop() does not reach this screen.
        super.onStart();
        // we have to wait for response
        User.getInstance().addUserCallback(onLoginCallback);
        // add on Login Error
        User.getInstance().addUserErrorCallback(onLoginErrorCallback);

    }

    @Override
    protected void onStop() {
        // remove active page callbacks
        User.getInstance().removeUserCallback(onLoginCallback); // remove in case we did not get any response
        User.getInstance().removeUserErrorCallback(onLoginErrorCallback);

        super.onStop();

        // Provider resources are released on a real stop but kept across a configuration change
        // such as rotation.
        if (!isChangingConfigurations()) {
            SocialSiteLogin.Provider.recycleAll();
        }
    }

    public void finish() {
        // Without a login, finish() leaves the result unset, so callers receive the default
        // cancelled result.
        if (User.getInstance().loggedIn()) setResult(RESULT_OK);
        super.finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // processActivityResult() returns true when the request belonged to a social provider;
        // anything else is treated as a child screen such as registration.
        if (!socialSiteLogin.processActivityResult(requestCode, resultCode, data)) {
            // is not social login activity
            if (resultCode == RESULT_OK) {
                // forward result and finish
                setResult(resultCode);
                finish();
            }
            // else do nothing
        }
    }
}
