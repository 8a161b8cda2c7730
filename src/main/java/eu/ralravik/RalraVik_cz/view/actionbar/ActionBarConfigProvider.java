/*
 * Maps each action bar configuration to a color resource id. The value is a resource id, not a
 * color, and BackgroundFillerImpl passes it to setBackgroundResource.
 */
package eu.ralravik.RalraVik_cz.view.actionbar;

import eu.ralravik.RalraVik_cz.R;

/**
 * This class should provide actionbar specific stuff
 */
class ActionBarConfigProvider implements ActionBarActivityConfig.ConfigProvider {

    @Override
    public int getColor(ActionBarActivityConfig config) {
        // SEARCH maps to gray27 and every other current constant maps to black; a constant with no
        // case falls to the default of 0.
        final int resInt;

        switch (config) {
            case LOGIN:
            case SETTINGS_SPORT:
            case SETTINGS_REGISTRATION:
            case SETTINGS_PRIVACY:
            case SETTINGS:
            case SETTINGS_USER:
            case FEEDBACK:
            case EVENT_LIST_MYGAMES:
                resInt = R.color.black;
                break;
            case SEARCH:
                resInt = R.color.gray27;
                break;
            default:
                resInt = 0;
        }

        return resInt;
    }
}
