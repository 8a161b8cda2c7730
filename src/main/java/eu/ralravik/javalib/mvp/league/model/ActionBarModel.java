package eu.ralravik.javalib.mvp.league.model;

import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;

/**
 * Action bar data for a league list.
 */
public interface ActionBarModel {

    /**
     * Resource id of the back icon in the action bar.
     */
    int backIconResource();

    ActionBarFiller.Sport sport();

    String date();

    String title();
}
