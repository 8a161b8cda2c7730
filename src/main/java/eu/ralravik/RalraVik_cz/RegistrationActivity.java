/*
 * Registration screen: it validates email, password and confirmation locally, and only when all
 * pass does it show loading and call registration on the User singleton. Results come back through
 * two callbacks registered in onCreate and removed in finish and onDestroy. Success hides loading
 * and shows a dialog whose OK button sets RESULT_OK and finishes; errors hide loading and show a
 * toast. A saved flag reshows the success dialog after recreation, and a marked segment of the
 * terms text becomes a link to the privacy policy.
 */
package eu.ralravik.RalraVik_cz;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import eu.ralravik.RalraVik_cz.lsid.ResponseStatus;
import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.RalraVik_cz.utils.UserEmailManager;
import eu.ralravik.RalraVik_cz.view.actionbar.ActionBarActivityConfig;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.utils.ViewListener;

public class RegistrationActivity extends LsidLoadingAbstractActivity {

	/**
	 * Bundle key for whether the success dialog was showing.
	 */
	private static final String REGISTRATION_SUCCESSFUL_DIALOG_VISIBLE_KEY = "registrationSuccessfulDialogVisibleKey";

	protected boolean registrationSuccefulDialogVisible;

	protected AlertDialog registrationSuccessfulDialog;

	/**
	 * The action-bar left button closes the screen without setting a result.
	 */
	protected ViewListener.OnClickListener abListener = new ViewListener.OnClickListener() {
		@Override
		public void onClick(final int button) {
			finish();
		}
	};

	/**
	 * On success the loading indicator is hidden, the flag is set so a recreated activity shows
	 * the dialog again, and the dialog is passed to onNewDialog.
	 */
	protected User.UserCallback onRegistrationCallback = new User.UserCallback() {
		@Override
		public void onRegistrationSuccess() {
			super.onRegistrationSuccess();
			hideLoading();
			registrationSuccefulDialogVisible = true;
			registrationSuccessfulDialog.show();
			onNewDialog(registrationSuccessfulDialog);
		}
	};

	protected User.UserErrorCallback onRegistrationErrorCallback = new User.UserErrorCallback() {
		@Override
		public void onRegistrationError(final ResponseStatus status) {
			super.onRegistrationError(status);
			hideLoading();
			// REGISTRATION_DUPLICATE gets the email-in-use message; every other status falls
			// through to the generic server error.
			switch (status) {
				case REGISTRATION_DUPLICATE:
					SharedToast.showText(Translate.get("TRANS_USER_ERROR_EMAIL_USED"), Toast.LENGTH_LONG);
					break;

				default:
					SharedToast.showText(Translate.get("TRANS_USER_SERVER_ERROR"), Toast.LENGTH_LONG);
					break;
			}
		}
	};

	/**
	 * Loading message specific to this activity.
	 *
	 * @return Loading message
	 */
	@Override
	protected String getLoadingMessage() {
		return "Loading...";
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putBoolean(REGISTRATION_SUCCESSFUL_DIALOG_VISIBLE_KEY, registrationSuccefulDialogVisible);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Relies on onCreate having built registrationSuccessfulDialog, which holds because
		// onCreate runs before onRestoreInstanceState.
		registrationSuccefulDialogVisible = savedInstanceState.getBoolean(REGISTRATION_SUCCESSFUL_DIALOG_VISIBLE_KEY, false);
		if (registrationSuccefulDialogVisible) {
			registrationSuccessfulDialog.show();
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		registrationSuccessfulDialog = new SimpleDialogFactory(this,
				Translate.get("TRANS_USER_REGISTRATION_SUCCESSFUL"),
				Translate.get("TRANS_USER_REGISTRATION_SUCCESSFUL_ADDITIONAL_TEXT"),
				Translate.get("TRANS_OK"), null, null,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						// -1 is the positive button: report RESULT_OK and close. Cancelling the
						// dialog instead closes the screen through the cancel listener without
						// setting a result.
						if (i == -1) {
							setResult(-1);
							finish();
						}
					}
				}, null).create();
		registrationSuccessfulDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				finish();
			}
		});

		setContentView(R.layout.registration_activity_layout);

		getActionBarFiller()
				.setTitle(Translate.get("TRANS_USER_REGISTRATION"))
				.setSubTitle("")
				.setBackground(ActionBarActivityConfig.SETTINGS_REGISTRATION)
				.getButtonsManager()
				.setLeftButtonListener(abListener)
				.setButtonState(ActionBarFiller.ButtonState.HIDE_ALL);

		final EditText email = (EditText) findViewById(R.id.registration_email_editText);

		// A remembered email is prefilled and selected, so typing replaces it.
		final String suggestedEmail = UserEmailManager.getUserEmail();
		if (suggestedEmail != null) {
			email.setText(suggestedEmail);
			email.selectAll();
		}

		final EditText passwd = (EditText) findViewById(R.id.registration_password_editText);
		final EditText passwdConfirm = (EditText) findViewById(R.id.registration_passwordConfirm_editText);

		final Button registration = (Button) findViewById(R.id.registration_registration_button);
		registration.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Errors are collected into one newline-separated toast. For example, an invalid
				// email with an empty confirmation gives the email error, a newline, then the
				// retype message. The email check runs independently, but the three password
				// checks form an else-if chain, so at most one password error appears.
				String message = "";

				String emailText = null;
				if (email.getText() != null) {
					emailText = email.getText().toString();
				}

				if (!User.isValidEmail(emailText)) {
					message += Translate.get("TRANS_USER_ERROR_EMAIL_NOT_VALID");
				} else {
					// A valid email is remembered even if a password check fails afterwards.
					UserEmailManager.notifyLastUsedEmail(emailText);
				}

				if (!User.isValidPassword(passwd.getText())) {
					if (message.length() > 0) {
						message += "\n";
					}

					message += Translate.get("TRANS_USER_ERROR_PASSWORD_MIN_5_CHARACTERS");
				} else if (passwdConfirm.getText().length() == 0) {
					if (message.length() > 0) {
						message += "\n";
					}

					message += Translate.get("TRANS_USER_ERROR_PASSWORD_RETYPE_REQUIRED");
				} else if (!passwd.getText().toString().equals(passwdConfirm.getText().toString())) {
					if (message.length() > 0) {
						message += "\n";
					}

					message += Translate.get("TRANS_USER_ERROR_PASSWORDS_NOT_SAME");
				}

				if (message.length() > 0) {
					SharedToast.showText(message, Toast.LENGTH_LONG);
				} else {
					// The request is sent only when no error text was collected; its outcome
					// arrives through onRegistrationCallback or onRegistrationErrorCallback.
					showLoading();
					User.getInstance().registration(emailText, passwd.getText().toString());
				}
			}
		});

		// The callbacks are registered on the User singleton and removed in finish() and in
		// onDestroy(), so they are also released when the activity is destroyed without finish().
		User.getInstance().addUserCallback(onRegistrationCallback);
		User.getInstance().addUserErrorCallback(onRegistrationErrorCallback);

		prepareTermsAndConditionsTextView();
	}

	@Override
	public void finish() {
		super.finish();
		User.getInstance().removeUserCallback(onRegistrationCallback);
		User.getInstance().removeUserErrorCallback(onRegistrationErrorCallback);
	}

	@Override
	protected void onDestroy() {
		User.getInstance().removeUserCallback(onRegistrationCallback);
		User.getInstance().removeUserErrorCallback(onRegistrationErrorCallback);
		super.onDestroy();
	}

	private void prepareTermsAndConditionsTextView() {
		// Trace with the text "Read [LINK_TERMS]terms[/LINK_TERMS] now": linkStart is 5 and the
		// marker length is 12, so spanText is substring(17, 22), which is "terms". With both
		// markers removed the text is "Read terms now", and the span covers 5 to 10, exactly
		// "terms", because removing the start marker shifts the link text left to linkStart.
		final String linkIdentifierStart = "[LINK_TERMS]";
		final String linkIdentifierEnd = "[/LINK_TERMS]";
		final int linkIdentifierLength = linkIdentifierStart.length();

		final TextView openWebPrivacyPolicyText = (TextView) findViewById(R.id.settingsOpenWebPrivacyPolicyText);
		final String text = Translate.get("TRANS_PORTABLE_LOGIN_PRIVACY_POLICY");

		final int linkStart = text.indexOf(linkIdentifierStart);
		final int linkEnd = text.indexOf(linkIdentifierEnd);

		// If either marker is missing, the view keeps its layout text. The start marker must come
		// before the end marker, or substring throws.
		if (linkStart != -1 && linkEnd != -1) {
			final String spanText = text.substring(linkStart + linkIdentifierLength, linkEnd);
			final String bezZnacek = text.replace(linkIdentifierStart, "").replace(linkIdentifierEnd, "");
			final ClickableSpan clickableSpan = new ClickableSpan() {
				@Override
				public void onClick(View widget) {
					App.getContext().startActivity(IntentFactory.makePrivacyPolicyIntent());
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					ds.setUnderlineText(true);
					// Draws the link underlined and in the gray color resource instead of the
					// default link style.
					ds.setColor(android.support.v4.content.ContextCompat.getColor(getBaseContext(), R.color.gray));
				}
			};

			final SpannableString spanString = new SpannableString(bezZnacek);
			spanString.setSpan(clickableSpan, linkStart, linkStart + spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			openWebPrivacyPolicyText.setText(spanString);
			openWebPrivacyPolicyText.setMovementMethod(LinkMovementMethod.getInstance());
		}
	}

}
