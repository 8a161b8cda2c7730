package eu.ralravik.javalib.mvp.event.list.model;

import eu.ralravik.javalib.mvp.actionbar.view.ActionBarConfig;
import eu.ralravik.javalib.mvp.actionbar.view.ActionBarFiller;

/**
 * Model carrying informations for My Games toolbare.
 */
public interface MyGamesActionBarModel {

    /**
     * Type of filter coming from pager setting.
     */
    public enum TabType {
        /**
         * The presenter switches on these values; a new constant would leave the title empty and
         * only the hidden-buttons state applied.
         */
        MY_GAMES, MY_TEAMS;
    }

    /**
     * Model should say if only logo should be used or panel background, when logo is used, background has been chosen automatically
     * based on logo image.
     */
    boolean hasLogo();

    /**
     * Selects icon from menu resource.
     */
    int menuButtonResource();

    /**
     * My Games title
     */
    String myGamesTitle();

    /**
     * My Teams title
     */
    String myTeamsTitle();

    /**
     * Type of filter coming from pager settings.
     */
    TabType tabType();

    /**
     * Background used for this toolbar. Used when no logo is delivered.
     */
    ActionBarConfig backgroundConfig();

    /**
     * Sport id, used to setup logo.
     */
    ActionBarFiller.Sport sport();

}
