/*
 * Lists the action bar configurations used by activities; each constant gets its color from one
 * shared ConfigProvider, an ActionBarConfigProvider.
 */
package eu.ralravik.RalraVik_cz.view.actionbar;

import eu.ralravik.javalib.mvp.actionbar.view.ActionBarConfig;

public enum ActionBarActivityConfig implements ActionBarConfig {

        LOGIN,
        SETTINGS,
        SETTINGS_SPORT,
        SETTINGS_REGISTRATION,
        SETTINGS_PRIVACY,
        FEEDBACK,
        EVENT_LIST_MYGAMES,
        SETTINGS_USER,
        SEARCH,

    ;

    /**
     * A single static provider serves every constant, so getColor has no state of its own per
     * constant.
     */
    private static ConfigProvider configProvider = new ActionBarConfigProvider();

	private ActionBarActivityConfig() {
	}

	@Override
    public int getColor() {
        return configProvider.getColor(this);
    }

    interface ConfigProvider {
        int getColor(ActionBarActivityConfig config);
    }
}
