/*
 * Colors only the status bar. Both setBackground overloads forward the config to a
 * StatusBarFiller. Every title, subtitle, text color, share-button and setupSport call does
 * nothing and returns this, so chained calls written for a full action bar still work.
 */
package eu.ralravik.RalraVik_cz.view.actionbar;

import eu.ralravik.javalib.mvp.actionbar.view.ActionBarConfig;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.actionbar.view.ButtonsManager;
import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView;

/**
 * Filler for StatusBarFiller only
 */
public class LsActivityOnlyStatusBarFiller implements ActionBarFiller {

    /**
     * Placeholder returned by getButtonsManager, so callers get a non-null manager even though
     * this filler shows no buttons.
     */
    private ButtonsManager buttonsManager = new EmptyButtonsManagerImpl();
    private StatusBarFiller statusBarFiller;

    public LsActivityOnlyStatusBarFiller(StatusBarFiller statusBarFiller) {
        this.statusBarFiller = statusBarFiller;
    }

    @Override
    public ActionBarFiller setBackground(Sport sport) {
        statusBarFiller.setColor(sport.getActionBarConfig());
        return this;
    }

    @Override
    public ActionBarFiller setBackground(ActionBarConfig resource) {
        statusBarFiller.setColor(resource);
        return this;
    }

    @Override
    public ActionBarFiller setShareButtonInfo(ShareIconView.ShareInfo info) {
        return this;
    }

    @Override
    public ActionBarFiller setSubTitle(String text) {
        return this;
    }

    @Override
    public ActionBarFiller setTitle(String text) {
        return this;
    }

    @Override
    public ActionBarFiller setTitle(Sport sport) {
        return this;
    }

    @Override
    public ActionBarFiller clearShareButton() {
        return this;
    }

    @Override
    public ActionBarFiller setupSport(Sport sport) {
        return this;
    }

    @Override
    public ButtonsManager getButtonsManager() {
        return buttonsManager;
    }

    @Override
    public ActionBarFiller setTextColor(int color) {
        return this;
    }

}
