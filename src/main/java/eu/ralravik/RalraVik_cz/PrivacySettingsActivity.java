/*
 * Shows two switches, personalised ads and analytics, and keeps them in step with the inherited
 * privacyModel. onCreate binds the switches and checks both. onRestoreInstanceState copies saved
 * values into the model and back onto the switches. onResume syncs the switches from the model and
 * attaches listeners that write changes to the model, asking for confirmation before a switch is
 * turned off. finish copies the final switch states into the model, and when the launching intent
 * sets KEY_SHOW_AGREE_BUTTON an agree button records consent through privacyModel.agree before
 * closing.
 */
package eu.ralravik.RalraVik_cz;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import eu.ralravik.RalraVik_cz.view.actionbar.ActionBarActivityConfig;
import eu.ralravik.RalraVik_cz.view.settings.AnalyticsView;
import eu.ralravik.RalraVik_cz.view.settings.PersonalisedAdView;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarConfig;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.utils.ViewListener;

@SuppressWarnings({"MagicNumber", "Convert2Lambda"})
public final class PrivacySettingsActivity extends LsFragmentActivity {

	public static final PrivacySettingsActivity.Companion Companion = new PrivacySettingsActivity.Companion(null);
    public static final String KEY_SHOW_AGREE_BUTTON = "eu.ralravik.privacy.show_agree";
	private CompoundButton analyticsSwitch;
	private static final String ARG_ANALYTICS_ENABLED = "ARG_ANALYTICS_ENABLED";
	private CompoundButton personalizedAdsSwitch;
	private static final String ARG_PERSONALIZED_ADS_ENABLED = "ARG_PERSONALIZED_ADS_ENABLED";
	// True when the agree button should be shown; onCreate derives it from the intent extra and
	// onRestoreInstanceState may override it from saved state.
	private boolean showAgree;
	// The current confirmation dialog, if any; the switch listener replaces it on each off-toggle
	// and onPause clears it.
	AlertDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings_privacy);
		overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

		Intent intent = this.getIntent();
		// A missing intent, missing extras or an absent key all leave showAgree false, because
		// getBoolean defaults to false.
		showAgree = intent != null && intent.getExtras() != null && intent.getExtras().getBoolean(KEY_SHOW_AGREE_BUTTON);

		ActionBarFiller filler = this.getActionBarFiller().setTitle(Translate.get("TRANS_USER_GDPR_CONSENT_DIALOG_PRIVACY_SETTINGS"))
				.setSubTitle("")
				.setBackground((ActionBarConfig)ActionBarActivityConfig.SETTINGS);
		// Throws with the given message if the filler chain returned null, before its buttons
		// manager is used.
		Intrinsics.checkExpressionValueIsNotNull(filler, "actionBarFiller\n        \u2026rActivityConfig.SETTINGS)");
		filler.getButtonsManager()
				.setLeftButtonListener(new ViewListener.OnClickListener() {
					public final void onClick(int button) {
						PrivacySettingsActivity.this.setResult(-1);
						PrivacySettingsActivity.this.finish();
					}
				})
				.setButtonState(ActionBarFiller.ButtonState.HIDE_ALL);
		View findViewById = findViewById(R.id.personalisedAdSwitch);
		PersonalisedAdView personalisedAdView = ((PersonalisedAdView)findViewById);
		// Both custom views expose their inner CompoundButton, and the casts assume these layout
		// ids hold those view types.
		personalizedAdsSwitch = personalisedAdView.getSwitch();
		findViewById = this.findViewById(R.id.analyticsSwitch);
		AnalyticsView analyticsView = ((AnalyticsView)findViewById);
		analyticsSwitch = analyticsView.getSwitch();
		CompoundButton switchButton = this.personalizedAdsSwitch;
		// Throws an exception naming the property if the switch is missing, instead of a bare
		// NullPointerException on the next line.
		if (switchButton == null) {
			Intrinsics.throwUninitializedPropertyAccessException("personalizedAdsSwitch");
		}

		// Both switches start checked; onRestoreInstanceState and onResume later replace these
		// values with the model's.
		switchButton.setChecked(true);
		switchButton = this.analyticsSwitch;
		if (switchButton == null) {
			Intrinsics.throwUninitializedPropertyAccessException("analyticsSwitch");
		}

		switchButton.setChecked(true);
	}

	protected void onPause() {
		super.onPause();
		// Hides any open confirmation dialog and drops the reference; the switch listener builds a
		// fresh dialog for the next off-toggle.
		if (dialog != null) {
			dialog.hide();
		}
		dialog = (AlertDialog)null;

	}

	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// The model is updated first and the switches are then read from it, so both agree after a
		// restore. The keys are looked up as literals equal to the ARG_ constants.
		if (savedInstanceState != null) {
			if (savedInstanceState.containsKey("ARG_ANALYTICS_ENABLED")) {
				this.privacyModel.setAnalyticsEnabled(savedInstanceState.getBoolean(ARG_ANALYTICS_ENABLED));
			}

			if (savedInstanceState.containsKey("ARG_PERSONALIZED_ADS_ENABLED")) {
				this.privacyModel.setPersonalizedAdsEnabled(savedInstanceState.getBoolean(ARG_PERSONALIZED_ADS_ENABLED));
			}

			CompoundButton switchButton = this.personalizedAdsSwitch;
			if (switchButton == null) {
				Intrinsics.throwUninitializedPropertyAccessException("personalizedAdsSwitch");
			}

			switchButton.setChecked(this.privacyModel.isPersonalizedAdsEnabled());
			switchButton = this.analyticsSwitch;
			if (switchButton == null) {
				Intrinsics.throwUninitializedPropertyAccessException("analyticsSwitch");
			}

			switchButton.setChecked(this.privacyModel.isAnalyticsEnabled());
			// showAgree is only saved when true, so a missing key keeps the value that onCreate
			// derived from the intent.
			if (savedInstanceState.containsKey(KEY_SHOW_AGREE_BUTTON)) {
				this.showAgree = savedInstanceState.getBoolean(KEY_SHOW_AGREE_BUTTON);
			}
		}

	}

	protected void onSaveInstanceState(Bundle outState) {
		// Saves the model's values rather than the switch states; the switch listeners and
		// saveSettings keep the two in step.
		if (outState != null) {
			outState.putBoolean("ARG_PERSONALIZED_ADS_ENABLED", this.privacyModel.isPersonalizedAdsEnabled());
		}

		if (outState != null) {
			outState.putBoolean("ARG_ANALYTICS_ENABLED", this.privacyModel.isAnalyticsEnabled());
		}

		if (showAgree && outState != null) {
            outState.putBoolean(KEY_SHOW_AGREE_BUTTON, true);
		}
		super.onSaveInstanceState(outState);
	}

	protected void onResume() {
		super.onResume();
		// setVisibility(0) is View.VISIBLE. A click stores consent from the current switch states,
		// sets RESULT_OK and finishes, and finish() also runs saveSettings.
		if (showAgree) {
			Button btnAgree = (Button)this.findViewById(R.id.btnAgree);
			btnAgree.setVisibility(0);
			btnAgree.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
					agreePrivacy();
					setResult(-1);
					finish();
				}
			});
		}

		// On the first resume after onCreate no listener is attached yet, so these setChecked
		// calls change only the switches and open no dialog.
		CompoundButton switchButton = personalizedAdsSwitch;
		if (personalizedAdsSwitch == null) {
			Intrinsics.throwUninitializedPropertyAccessException("personalizedAdsSwitch");
		}

		switchButton.setChecked(privacyModel.isPersonalizedAdsEnabled());
		switchButton = analyticsSwitch;
		if (analyticsSwitch == null) {
			Intrinsics.throwUninitializedPropertyAccessException("analyticsSwitch");
		}

		switchButton.setChecked(privacyModel.isAnalyticsEnabled());
		switchButton = personalizedAdsSwitch;
		if (personalizedAdsSwitch == null) {
			Intrinsics.throwUninitializedPropertyAccessException("personalizedAdsSwitch");
		}

		String description = Translate.get("TRANS_USER_GDPR_PERSONALIZED_ADVERTISING_TURN_OFF_ALERT");
		Intrinsics.checkExpressionValueIsNotNull(description, "Translate.get(\"TRANS_USE…ERTISING_TURN_OFF_ALERT\")");
		// Adapter passed to setOnChangedClickListener. It writes the confirmed personalised-ads
		// choice into the model, and invoke(Object) unboxes the Boolean and returns Unit.INSTANCE.
		final class PersonalizedAdsChange extends Lambda implements kotlin.jvm.functions.Function1 {
			PersonalizedAdsChange() {
				super(1);
			}

			public Object invoke(Object value) {
				this.invoke(((Boolean) value).booleanValue());
				return Unit.INSTANCE;
			}

			public final void invoke(boolean it) {
				PrivacySettingsActivity.this.privacyModel.setPersonalizedAdsEnabled(it);
			}
		}
		this.setOnChangedClickListener(switchButton, description, (kotlin.jvm.functions.Function1)(new PersonalizedAdsChange()));
		switchButton = analyticsSwitch;
		if (analyticsSwitch == null) {
			Intrinsics.throwUninitializedPropertyAccessException("analyticsSwitch");
		}

		description = Translate.get("TRANS_USER_GDPR_ANALYTICS_TURN_OFF_ALERT");
		Intrinsics.checkExpressionValueIsNotNull(description, "Translate.get(\"TRANS_USE…NALYTICS_TURN_OFF_ALERT\")");
		// Same adapter shape as PersonalizedAdsChange, but it writes the analytics flag.
		final class AnalyticsChange extends Lambda implements kotlin.jvm.functions.Function1 {
			AnalyticsChange() {
				super(1);
			}

			public Object invoke(Object value) {
				this.invoke(((Boolean) value).booleanValue());
				return Unit.INSTANCE;
			}

			public final void invoke(boolean it) {
				PrivacySettingsActivity.this.privacyModel.setAnalyticsEnabled(it);
			}
		}
		this.setOnChangedClickListener(switchButton, description, (kotlin.jvm.functions.Function1)(new AnalyticsChange()));
	}

	private final void agreePrivacy() {
		// Passes the switch states as they are at click time, personalised ads first and analytics
		// second.
		this.privacyModel.agree(this.personalizedAdsSwitch.isChecked(), this.analyticsSwitch.isChecked());
	}

	private final void saveSettings() {
		// Copies both switch states into the model; finish() calls this before closing.
		this.privacyModel.setPersonalizedAdsEnabled(this.personalizedAdsSwitch.isChecked());
		this.privacyModel.setAnalyticsEnabled(this.analyticsSwitch.isChecked());
	}

	// Settings are saved before super.finish(). This means leaving the screen keeps whatever the
	// switches show.
	public void finish() {
		this.saveSettings();
		super.finish();
		this.overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
	}

	// Grants action-bar access for any page identifier.
	public boolean actionBarAccessPermitted(Object pageIdentificator) {
		return true;
	}

	// Turning a switch off asks for confirmation in a dialog first; turning it on applies immediately.
	private final void setOnChangedClickListener(CompoundButton button, String dialogDescriptionIdentifier, kotlin.jvm.functions.Function1<? super Boolean, Unit> privacyChange) {
		// Trace for switching analytics off and pressing the negative button: the listener gets
		// isChecked false and builds the dialog. Case -2 invokes privacyChange(true), then
		// setChecked(true) fires this listener again with true, which invokes privacyChange(true)
		// once more, so the model ends up with analytics enabled.
		button.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener)(new CompoundButton.OnCheckedChangeListener() {
			public final void onCheckedChanged(CompoundButton compoundButton, final boolean isChecked) {
				if (!isChecked) {
					// The dialog has no title, uses the translated description as its message and
					// TRANS_OK as its button label, and it is stored in the field so onPause can
					// hide it.
					dialog = (new SimpleDialogFactory(button.getContext(), (String)null, dialogDescriptionIdentifier, Translate.get("TRANS_OK"), (String)null, (String)null, (DialogInterface.OnClickListener)(new DialogInterface.OnClickListener() {
						public final void onClick(DialogInterface dialog, int i) {
							switch(i) {
							// -1 is the positive (OK) button and commits the off state. -2 is the
							// negative button and keeps the feature on in the model and re-checks
							// the switch.
							case -1:
								privacyChange.invoke(isChecked);
								break;
							case -2:
								privacyChange.invoke(!isChecked);
								button.setChecked(true);
								break;
							}
							// Dismissed, not cancelled, so a later back press does not re-check the switch.
							dialog.dismiss();

						}
					}), null)).create();
					if (dialog != null) {
						// Cancelling re-checks the switch. That fires this listener with true,
						// which writes true to the model, so a cancel leaves the feature on.
						dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
							public final void onCancel(DialogInterface cancelled) {
								button.setChecked(true);
							}
						});
						dialog.show();
                    }
                } else {
                    // Turning a switch on needs no confirmation and writes true to the model at
                    // once.
                    privacyChange.invoke(isChecked);
                }
            }
        }));
    }
    // A nested class with no state; the constructor ignores its $constructor_marker argument.
    public static final class Companion {
        private Companion() {}

        public Companion(Object $constructor_marker) {
            this();
        }
    }
}
