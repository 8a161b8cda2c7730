/*
 * Fills in prepareView for the settings screen, which the parent calls on every resume. The user
 * row opens the profile screen when the user is logged in, or the login screen otherwise, and the
 * sports section reports network errors through a dialog.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import eu.ralravik.RalraVik_cz.lsid.User;
import eu.ralravik.RalraVik_cz.view.dialog.DialogManager;
import eu.ralravik.RalraVik_cz.view.settings.SportsPartView;
import eu.ralravik.RalraVik_cz.view.settings.notifications.SettingsUserView;

public class SettingsActivity extends SettingsActivityAbstract {
	/**
	 * Bound by ButterKnife in the parent's onCreate, so these are set before prepareView first
	 * runs in onResume.
	 */
	@BindView(R.id.userView)
	SettingsUserView settingsUserView;
	@BindView(R.id.sportsPart)
	SportsPartView sportsPartView;

	/**
	 * Request codes that tell apart the two screens started from the user row.
	 */
	protected static final int USER_PROFILE_ACTIVITY_REQUEST_ID = 2;
	protected static final int LOGIN_ACTIVITY_REQUEST_ID = 1;

	private DialogManager.DialogLock networkErrorDialogLock = new DialogManager.DialogLock(getClass(), DialogManager.Types.NETWORK_ERROR);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void prepareView() {
		setupUserProfile();

		// Passes the Boolean from the sports view to showNetworkErrorDialog with this screen's
		// lock; null is returned to satisfy the Unit return type.
		sportsPartView.setNetworkErrorCallback(new Function1<Boolean, Unit>() {
			@Override
			public Unit invoke(Boolean showError) {
				showNetworkErrorDialog(networkErrorDialogLock, showError);
				return null;
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	protected void setupUserProfile() {
		View.OnClickListener onClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Login state is read when the row is clicked, not when the listener is set up.
				if (User.getInstance().loggedIn()) {
					Intent i = new Intent(SettingsActivity.this, UserProfileActivity.class);
					startActivityForResult(i, USER_PROFILE_ACTIVITY_REQUEST_ID);
				} else {
					Intent i = new Intent(SettingsActivity.this, LoginActivity.class);
					startActivityForResult(i, LOGIN_ACTIVITY_REQUEST_ID);
				}

			}
		};
		// prepareView runs on each resume, so this listener is set again every time.
		settingsUserView.setClickListener(onClickListener);
	}

}
