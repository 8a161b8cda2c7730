/*
 * Shared checked-change listener for the odds switch. It records the new state in analytics and
 * saves it to settings.
 */
package eu.ralravik.RalraVik_cz.view.settings;

import android.widget.CompoundButton;

import eu.ralravik.RalraVik_cz.analytics.Analytics;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

final class EnableOddsView$1 implements android.widget.CompoundButton.OnCheckedChangeListener {
    /**
     * Holds no state, so a single instance serves every odds switch.
     */
    public static final EnableOddsView$1 INSTANCE = new EnableOddsView$1();

    EnableOddsView$1() {
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Analytics.getInstance().setPropertySettingsOddsEnabled(isChecked);
        Analytics.getInstance().trackClickSettings(AnalyticsEvent.Type.SETT_ODD, isChecked);
        // The saved ODDS_IN_LIST value is what EnableOddsView reads to set its switch when it is
        // created.
        Settings.INSTANCE.setBool(Settings.Keys.ODDS_IN_LIST, isChecked);
    }
}
