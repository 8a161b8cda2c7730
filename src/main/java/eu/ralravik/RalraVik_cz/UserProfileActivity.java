package eu.ralravik.RalraVik_cz;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.lsid.Account;
import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.RalraVik_cz.view.actionbar.ActionBarActivityConfig;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;

/**
 * The logged-in user's account: who is logged in, log out, delete the account.
 */
public class UserProfileActivity extends LsFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);

        // The left button closes the screen and every other action-bar button is hidden.
        getActionBarFiller()
                .setTitle(Translate.get("TRANS_USER_PROFILE"))
                .setSubTitle("")
                .setBackground(ActionBarActivityConfig.SETTINGS_USER)
                .getButtonsManager()
                .setLeftButtonListener(id -> finish())
                .setButtonState(ActionBarFiller.ButtonState.HIDE_ALL);

        ((TextView) findViewById(R.id.userProfileName)).setText(User.getInstance().getDisplayName());

        Button logout = (Button) findViewById(R.id.userProfileLogout);
        logout.setText(Translate.get("TRANS_USER_LOGOUT"));
        // Logging out ends this screen, since it shows the account that was logged in.
        logout.setOnClickListener(v -> {
            User.getInstance().logout();
            finish();
        });

        Button delete = (Button) findViewById(R.id.userProfileDeleteAccount);
        delete.setText(Translate.get("TRANS_USER_DELETE_ACCOUNT"));
        // Deleting the account always needs a confirmation from the dialog first.
        delete.setOnClickListener(v -> dialogFactory.showAnswerDialog(Translate.get("TRANS_USER_DELETE_ACCOUNT_CONFIRM"),
                Translate.get("TRANS_PORTABLE_BUTTON_REMOVE"), Translate.get("TRANS_PORTABLE_BUTTON_NO"),
                (dialog, which) -> {
                    // The dialog closes on either answer, but only the positive (remove) button
                    // deletes the account and leaves the screen.
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        Account.delete(User.getInstance());
                        finish();
                    }
                }));
    }

    /**
     * This screen lets the action bar act for any data.
     */
    @Override
    public boolean actionBarAccessPermitted(Object data) {
        return true;
    }
}
