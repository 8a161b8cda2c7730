/*
 * Immutable value holder for the live action bar. The constructor stores the sport, the menu icon
 * resource and the live title, and each accessor returns its field unchanged for
 * LiveActionBarPresenter to read.
 */
package eu.ralravik.javalib.mvp.event.list.model;

import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;

public class LiveActionBarModelImpl implements LiveActionBarModel {
    private final ActionBarFiller.Sport sport;
    private final int menuButtonResource;
    private final String liveTitle;

    /**
     * No argument is checked, so nulls are stored and handed back exactly as given.
     */
    public LiveActionBarModelImpl(ActionBarFiller.Sport sport, int menuButtonResource, String liveTitle) {
        this.sport = sport;
        this.menuButtonResource = menuButtonResource;
        this.liveTitle = liveTitle;
    }

    @Override
    public ActionBarFiller.Sport sport() {
        return sport;
    }

    @Override
    public int menuButtonResource() {
        return menuButtonResource;
    }

    @Override
    public String liveTitle() {
        return liveTitle;
    }
}
