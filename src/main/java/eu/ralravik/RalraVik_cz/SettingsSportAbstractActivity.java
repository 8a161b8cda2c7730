/*
 * Base screen for sport settings. onCreate builds a SportSettingsDataHolder from the launching
 * Intent and takes the layout and action bar texts from it. It then calls the subclass's
 * setupListView last. The left action bar button calls finish, which plays the reverse slide
 * animation. prepareListView gives subclasses one shared single-choice list style.
 */
package eu.ralravik.RalraVik_cz;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ListView;

import eu.ralravik.RalraVik_cz.view.SportSettingsDataHolderFactory;
import eu.ralravik.RalraVik_cz.view.actionbar.ActionBarActivityConfig;
import eu.ralravik.RalraVik_cz.view.util.SportSettingsDataHolder;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.utils.ViewListener;

public abstract class SettingsSportAbstractActivity extends LsFragmentActivity {

	protected SportSettingsDataHolder settingDataHolder;

	public static final String ATTRIBUTE_SPORT_ID = "ATTRIBUTE_SPORT_ID";
	public static final String ATTRIBUTE_SETTING_TYPE = "ATTRIBUTE_SETTING_TYPE";

	private SportSettingsDataHolderFactory sportSettingsDataHolderFactory = new SportSettingsDataHolderFactory();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        // The holder is built before setContentView because the layout id itself comes from it.
        settingDataHolder = sportSettingsDataHolderFactory.create(getIntent());

        // The content view is set before setupListView runs, so subclass list setup happens with
        // the holder's layout already in place.
        setContentView(settingDataHolder.getLayout());

		getActionBarFiller()
				.setTitle(settingDataHolder.getActionBarTitle())
				.setSubTitle(settingDataHolder.getActionBarSubtitle())
				.setBackground(ActionBarActivityConfig.SETTINGS_SPORT)
				.getButtonsManager().setLeftButtonListener(abListener)
				.setButtonState(ActionBarFiller.ButtonState.HIDE_ALL);


		setupListView();
	}

	@Override
	public boolean actionBarAccessPermitted(Object clickedView) {
		// Returns false whatever view was clicked.
		return false;
	}

	protected abstract void setupListView();

	protected ViewListener.OnClickListener abListener = new ViewListener.OnClickListener() {
		@Override
		public void onClick(int id) {
			finish();
		}
	};

	protected void prepareListView(ListView lv) {
		Resources res = getResources();

		lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		lv.setDivider(new ColorDrawable(android.support.v4.content.ContextCompat
				.getColor(getBaseContext(), R.color.gray_light)));

		// Must follow setDivider, because ListView.setDivider resets the divider height to the
		// drawable's intrinsic height.
		lv.setDividerHeight(res.getDimensionPixelSize(R.dimen.border));
	}

	@Override
	public void finish() {

		super.finish();
		// Called after super.finish so the right-slide exit animation replaces the default close
		// transition.
		overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);

	}
}
