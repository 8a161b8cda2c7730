/*
 * Holds the values that the action bar presenters read: sport, back-button resource id, title and
 * subtitle. All four are final and set once in the constructor, and each getter returns its field.
 */
package eu.ralravik.javalib.mvp.rankingList.presenter.model;

import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;

public class ActionBarModelImpl implements ActionBarModel {

    private final ActionBarFiller.Sport sport;
    /**
     * An int resource id that ActionBarPresenter passes to setLeftButtonIcon.
     */
    private final int backButtonResource;
    private final String title;
    private final String subTitle;


    public ActionBarModelImpl(final ActionBarFiller.Sport sport,
            final int backButtonResource, final String title, final String subTitle) {
        this.sport = sport;
        this.backButtonResource = backButtonResource;
        this.title = title;
        this.subTitle = subTitle;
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

    @Override
    public String subTitle() {
        return subTitle;
    }

}
