/*
 * Fills a custom action bar by passing each call to one of three collaborators. Background colors
 * go to the BackgroundFiller; title, subtitle and text color go to the TitleFiller; share-button
 * state goes to the ButtonsManager. Every setter returns this, so callers can chain calls such as
 * setupSport(s).setSubTitle(t). No state is kept beyond the three references given at
 * construction.
 */
package eu.ralravik.RalraVik_cz.view.actionbar;

import eu.ralravik.javalib.mvp.actionbar.view.ActionBarConfig;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;
import eu.ralravik.javalib.mvp.actionbar.view.ButtonsManager;
import eu.ralravik.javalib.mvp.actionbar.view.icon.ShareIconView;

class LsActivityActionBarFiller implements ActionBarFiller {

    private final ButtonsManager buttonsManager;
    private final BackgroundFiller backgroundFiller;
    private final TitleFiller titleFiller;

    public LsActivityActionBarFiller(
        ButtonsManager buttonsManager,
        BackgroundFiller backgroundFiller,
        TitleFiller titleFiller
    ) {
        this.buttonsManager = buttonsManager;
        this.backgroundFiller = backgroundFiller;
        this.titleFiller = titleFiller;
    }

    @Override
    public ActionBarFiller setBackground(Sport sport) {
        backgroundFiller.setColor(sport.getActionBarConfig());
        return this;
    }

    @Override
    public ActionBarFiller setBackground(ActionBarConfig actionBarConfig) {
        backgroundFiller.setColor(actionBarConfig);
        return this;
    }

    @Override
    public ActionBarFiller setupSport(Sport sport) {
        backgroundFiller.setColor(sport.getActionBarConfig());
        titleFiller.setTitle(sport);
        return this;
    }

    @Override
    public ActionBarFiller setShareButtonInfo(ShareIconView.ShareInfo shareInfo) {
        buttonsManager.setShareButtonInfo(shareInfo);
        return this;
    }

    @Override
    public ActionBarFiller setSubTitle(String subTitle) {
        titleFiller.setSubTitle(subTitle);
        return this;
    }

    @Override
    public ActionBarFiller setTitle(String title) {
        titleFiller.setTitle(title);
        return this;
    }

    @Override
    public ActionBarFiller setTitle(Sport sport) {
        titleFiller.setTitle(sport);
        return this;
    }

    @Override
    public ActionBarFiller clearShareButton() {
        buttonsManager.clearShareButton();
        return this;
    }

    @Override
    public ButtonsManager getButtonsManager() {
        return buttonsManager;
    }

    @Override
    public ActionBarFiller setTextColor(int color) {
        titleFiller.setTextColor(color);
        return this;
    }

}
