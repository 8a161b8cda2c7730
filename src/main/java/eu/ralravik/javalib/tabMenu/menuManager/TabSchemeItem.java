package eu.ralravik.javalib.tabMenu.menuManager;

import java.util.ArrayList;

/**
 * Node of a scheme that orders the tabs of a menu tree.
 */
public interface TabSchemeItem {

    Id getId();

    /**
     * Child order is the tab order in the built menu.
     */
    void addItem(TabSchemeItem item);

    ArrayList<TabSchemeItem> getItems();

    /**
     * @return true if the tab takes its parent's place when it has no siblings
     */
    boolean moveTopIfNoSiblings();

    /**
     * Ids link scheme items to tabs in the map given to ManagerFactory.
     */
    enum Id {
        STANDINGS,
        RESULTS,
        FIXTURES,
        DRAW,
        LIVE_TABLE,
        TABLE_GROUP,
        TABLE,
        TOP_SCORERS,
        TABLE_HOME,
        TABLE_AWAY,
        TABLE_FORM,
        TABLE_FORM_5,
        TABLE_FORM_10,
        TABLE_FORM_15,
        TABLE_FORM_20,
        TABLE_FORM_25,
        TABLE_FORM_30,
        PLAYER_CAREER_LEAGUE,
        PLAYER_CAREER_CUPS_DOMESTIC,
        PLAYER_CAREER_CUPS_INTERNATIONAL,
        PLAYER_CAREER_NATIONAL_TEAM,
        SINGLES,
        DOUBLES
    }
}
