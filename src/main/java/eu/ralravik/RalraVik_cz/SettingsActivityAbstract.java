/*
 * Base for settings screens. onCreate sets the slide-in transition, inflates the shared settings
 * layout, binds views and gives the action bar a title and a left button that finishes the
 * activity. On every resume it calls the subclass's prepareView and then shows or hides the
 * developer options entry according to the debug mode flag. finish plays the reverse slide
 * transition.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.ralravik.RalraVik_cz.utils.debug.mode.DebugModeHolder;
import eu.ralravik.RalraVik_cz.utils.debug.mode.DeveloperOptionsActivity;
import eu.ralravik.RalraVik_cz.view.actionbar.ActionBarActivityConfig;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.utils.ViewListener;

public abstract class SettingsActivityAbstract extends LsFragmentActivity {

	/**
	 * setupDebugModeItem checks this view for null before using it.
	 */
	@BindView(R.id.settingsDeveloperOptionsSection)
	View developerOptionsSection;

	/**
	 * Action bar left button listener; the int argument is ignored and the screen just finishes.
	 */
	protected ViewListener.OnClickListener abListener = new ViewListener.OnClickListener() {
		@Override
		public void onClick(int length) {
			finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// animace pro layout prichazejici zprava + animace layoutu, ze ktereho se vychazi
		overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

		setContentView(R.layout.activity_settings_layout);
		// Binding right after setContentView makes the @BindView fields of this class and of
		// subclasses usable from onResume on.
		ButterKnife.bind(this);

		getActionBarFiller()
				.setTitle(Translate.get("TRANS_PORTABLE_SETTINGS")).setSubTitle("")
				.setBackground(ActionBarActivityConfig.SETTINGS)
				.getButtonsManager()
				.setLeftButtonListener(abListener).setButtonState(ActionBarFiller.ButtonState.HIDE_ALL);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, not once, so prepareView must allow repeated calls.
		prepareView();
		setupDebugModeItem();
	}

	private void setupDebugModeItem() {
		if (developerOptionsSection != null) {
			// Visibility and listener are reset on each resume, so a change of debug mode shows up
			// when the user returns to this screen.
			if (DebugModeHolder.getInstance().isEnabled()) {
				developerOptionsSection.setVisibility(View.VISIBLE);
				developerOptionsSection.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						startActivity(new Intent(getBaseContext(), DeveloperOptionsActivity.class));
					}
				});
			} else {
				developerOptionsSection.setVisibility(View.GONE);
				developerOptionsSection.setOnClickListener(null);
			}

		}
	}

	protected abstract void prepareView();

	@Override
	public boolean actionBarAccessPermitted(Object view) {
		return true;
	}

	@Override
	public void finish() {
		// Calling overridePendingTransition right after finish replaces the exit animation with
		// the right-slide pair.
		super.finish();
		// animace pro layout jdouci zleva + animace layoutu, do ktereho se vychazi
		overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
	}
}
