/*
 * Stores every value the My Games presenter reads: the menu icon, both tab titles, the active tab,
 * the fallback background, the sport and the logo flag. Each value sits in a final field that the
 * constructor sets once. The accessors only return these stored values, so an instance never
 * changes after construction.
 */
package eu.ralravik.javalib.mvp.event.list.model;

import eu.ralravik.javalib.mvp.actionbar.view.ActionBarConfig;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;

/**
 * Model carrying informations for My Games tabs toolbar.
 */
public class MyGamesActionBarModelImpl implements MyGamesActionBarModel {

    private final int menuButtonResource;
    private final String myGamesTitle;
    private final String myTeamsTitle;
    /**
     * Decides which of the two titles the presenter shows; a null here makes the presenter's
     * switch throw NullPointerException.
     */
    private final TabType tabType;
    private final ActionBarConfig backgroundConfig;
    private final ActionBarFiller.Sport sport;
    /**
     * When true, the presenter takes title and background from the sport and ignores
     * backgroundConfig; when false, backgroundConfig is used.
     */
    private final boolean hasLogo;

    public MyGamesActionBarModelImpl(int menuButtonResource, String myGamesTitle, String myTeamsTitle, TabType tabType,
            ActionBarConfig backgroundConfig, ActionBarFiller.Sport sport, boolean hasLogo) {
        this.menuButtonResource = menuButtonResource;
        this.myGamesTitle = myGamesTitle;
        this.myTeamsTitle = myTeamsTitle;
        this.tabType = tabType;
        this.backgroundConfig = backgroundConfig;
        this.sport = sport;
        this.hasLogo = hasLogo;
    }

    @Override
    public int menuButtonResource() {
        return menuButtonResource;
    }

    @Override
    public String myGamesTitle() {
        return myGamesTitle;
    }

    @Override
    public String myTeamsTitle() {
        return myTeamsTitle;
    }

    @Override
    public TabType tabType() {
        return tabType;
    }

    @Override
    public ActionBarConfig backgroundConfig() {
        return backgroundConfig;
    }

    @Override
    public ActionBarFiller.Sport sport() {
        return sport;
    }

    @Override
    public boolean hasLogo() {
        return hasLogo;
    }

}
