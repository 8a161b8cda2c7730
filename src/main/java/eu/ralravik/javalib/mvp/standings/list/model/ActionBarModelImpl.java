/*
 * Immutable value holder that supplies ActionBarPresenter with a sport, a back button resource id
 * and a title. The values are stored as given, with no null or range checks, and returned
 * unchanged.
 */
package eu.ralravik.javalib.mvp.standings.list.model;

import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;

public class ActionBarModelImpl implements ActionBarModel {

    private final ActionBarFiller.Sport sport;
    private final int backButtonResource;
    private final String title;

    public ActionBarModelImpl(ActionBarFiller.Sport sport, int backButtonResource, String title) {
        this.sport = sport;
        this.backButtonResource = backButtonResource;
        this.title = title;
    }

    @Override
    public ActionBarFiller.Sport sport() {
        return sport;
    }

    @Override
    public int backButtonResource() {
        return backButtonResource;
    }

    @Override
    public String title() {
        return title;
    }
}
