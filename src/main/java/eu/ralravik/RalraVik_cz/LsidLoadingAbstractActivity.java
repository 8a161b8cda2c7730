package eu.ralravik.RalraVik_cz;

import android.os.Bundle;

import eu.ralravik.RalraVik_cz.view.dialog.DialogDecorator;
import eu.ralravik.RalraVik_cz.view.dialog.DialogManager;

/**
 * Activity that shows a loading dialog and restores it after recreation if it was visible when
 * state was saved.
 */
abstract public class LsidLoadingAbstractActivity extends LsFragmentActivity {

	private static final String isLoadingVisibleKey = "isLoadingVisibleKey";

	/**
	 * lock of the currently shown loading dialog
	 */
	private DialogManager.DialogLock loadingDialogLock;

	/**
	 * whether the loading dialog was visible when the activity last stopped
	 */
	private boolean loadingVisibleAtStop;

	@Override
	protected void onStart() {
		super.onStart();
		loadingVisibleAtStop = false;
	}

	@Override
	protected void onStop() {
		// The loading dialog is hidden whenever the activity stops, so it never survives into a
		// stopped state.
		loadingVisibleAtStop = getDialogManager().getVisibleDialog() == DialogManager.Types.LOADING;
		hideLoading();
		super.onStop();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Save the user's current state
		super.onSaveInstanceState(outState);

		// Saved as true only when the loading dialog is currently visible or was visible when the activity stopped.
		outState.putBoolean(isLoadingVisibleKey, loadingVisibleAtStop || getDialogManager().getVisibleDialog() == DialogManager.Types.LOADING);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if(savedInstanceState.getBoolean(isLoadingVisibleKey)){
			showLoading();
		}

	}

	/**
	 * Replaces any previous loading lock so at most one loading dialog is held by this activity.
	 */
	protected void showLoading() {
		if (loadingDialogLock != null) {
			hideDialog(loadingDialogLock);
		}
		loadingDialogLock = DialogDecorator.makeLoading(this.getClass(), getLoadingMessage());
		showDialog(loadingDialogLock);
	}

	protected void hideLoading() {
		// May pass a null lock when showLoading was never called.
		hideDialog(loadingDialogLock);
	}

	@Override
	public boolean actionBarAccessPermitted(Object data) {
		return true;
	}

	abstract protected String getLoadingMessage();
}
