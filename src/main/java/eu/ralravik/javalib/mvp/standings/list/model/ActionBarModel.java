package eu.ralravik.javalib.mvp.standings.list.model;

import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;

/**
 * Action bar data for a standings list.
 */
public interface ActionBarModel {

    ActionBarFiller.Sport sport();

    /**
     * Resource id of the back button icon.
     */
    int backButtonResource();

    String title();
}
