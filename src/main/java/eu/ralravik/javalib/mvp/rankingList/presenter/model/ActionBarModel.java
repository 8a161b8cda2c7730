package eu.ralravik.javalib.mvp.rankingList.presenter.model;

import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;

/**
 * Action bar data for a ranking list.
 */
public interface ActionBarModel {

    ActionBarFiller.Sport sport();

    int backButtonResource();

    String title();

    /**
     * Subtitle shown with the title of the ranking list.
     */
    String subTitle();
}
