package eu.ralravik.javalib.mvp.event.list.model;

import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;

/**
 * Action bar data for the live tab.
 */
public interface LiveActionBarModel {

    ActionBarFiller.Sport sport();

    int menuButtonResource();

    /**
     * Title shown in the action bar of the live tab.
     */
    String liveTitle();
}
