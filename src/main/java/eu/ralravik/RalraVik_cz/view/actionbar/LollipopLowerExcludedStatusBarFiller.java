package eu.ralravik.RalraVik_cz.view.actionbar;

import eu.ralravik.javalib.mvp.actionbar.view.ActionBarConfig;

/**
 * StatusBar filler for lower version of Lollipop
 */
class LollipopLowerExcludedStatusBarFiller implements StatusBarFiller {

    // do nothing
    @Override
    public void setColor(ActionBarConfig sport) {}

}
