/*
 * Screen where the user sends feedback text with an optional email. onCreate sets the layout,
 * action bar, button labels and click handlers, then prefills the email last saved by
 * UserEmailManager. Sending, cancelling and the action bar's left button all end in finish, which
 * is overridden to play the reverse slide animation.
 */
package eu.ralravik.RalraVik_cz;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.RalraVik_cz.net.ContactFormSender;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.RalraVik_cz.utils.UserEmailManager;
import eu.ralravik.RalraVik_cz.view.actionbar.ActionBarActivityConfig;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarConfig;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.utils.ViewListener;

public final class FeedbackActivity extends LsFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings_contact_form_layout);
        // Slides in from the left; finish plays the matching right-side animation.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        setUpActionBar();

        final EditText messageEditText = (EditText) findViewById(R.id.messageEditText);
        final EditText emailEditText = (EditText) findViewById(R.id.emailEditText);
        final Button sendButton = (Button) findViewById(R.id.sendButton);
        final Button cancelButton = (Button) findViewById(R.id.cancelButton);

        sendButton.setText(Translate.get("TRANS_PORTABLE_SETTINGS_FEEDBACK_SEND"));
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                String userEmail = emailEditText.getText().toString();
                // Messages of five characters or fewer are not sent and no toast shows, but the
                // screen still closes.
                if (messageEditText.getText().length() > 5) {
                    ContactFormSender.sendForm(FeedbackActivity.this, messageEditText.getText().toString(), userEmail);

                    SharedToast.showText(Translate.get("TRANS_PORTABLE_SETTINGS_FEEDBACK_SENT_OK"));
                }

                // The email is saved as last used only when it is valid, whether or not the
                // message was sent.
                if (User.isValidEmail(userEmail)) {
                    UserEmailManager.notifyLastUsedEmail(userEmail);
                }

                finish();
            }
        });

        cancelButton.setText(Translate.get("TRANS_CANCEL"));
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                finish();
            }
        });

        // Puts the cursor in the message field first.
        messageEditText.requestFocus();

        String userEmail = UserEmailManager.getUserEmail();
        // Leaves the email field as laid out when no address is stored.
        if (userEmail != null) {
            emailEditText.setText(userEmail);
        }
    }

    private final void setUpActionBar() {
        ActionBarFiller actionBarFiller = this.getActionBarFiller()
                .setTitle(Translate.get("TRANS_PORTABLE_SETTINGS_FEEDBACK"))
                .setSubTitle("")
                .setBackground((ActionBarConfig) ActionBarActivityConfig.FEEDBACK);
        // The left button closes the screen, and HIDE_ALL is set after the listener.
        actionBarFiller
                .getButtonsManager()
                .setLeftButtonListener(new ViewListener.OnClickListener() {
                    @Override
                    public final void onClick(int id) {
                        FeedbackActivity.this.finish();
                    }
                })
                .setButtonState(ActionBarFiller.ButtonState.HIDE_ALL);
    }

    @Override
    public boolean actionBarAccessPermitted(Object object) {
        // Grants action bar access to any caller.
        return true;
    }

    @Override
    public void finish() {
        // The transition is overridden after super.finish so it replaces the default exit
        // animation.
        super.finish();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
