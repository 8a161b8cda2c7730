package eu.ralravik.javalib.tabMenu;

import eu.ralravik.javalib.tabMenu.menuManager.TabSchemeItem;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

import java.util.Map;

/**
 * A tab of a tab menu, with its own sub-menu.
 */
public interface Tab {

    /**
     * Marks the tab opened when its level is missing from an open path.
     */
    void setIsDefault(boolean isDefault);

    boolean getIsDefault();

    /**
     * @return the object the tab was made for, null if none
     */
    Object getTag();

    void setPosition(int position);

    String getTitle();

    void setTitle(String title);

    /**
     * @return index of the tab in its parent menu
     */
    int getPosition();

    Menu getMenu();

    /**
     * Level of the tab's menu, which keys the open path.
     */
    int getMenuLevel();

    void setParentMenu(Menu menu);

    Menu getParentMenu();

    boolean hasSubmenu();

    /**
     * @return position of this tab and of its parent tabs, keyed by menu level
     */
    Map<? extends Integer, ? extends Integer> getOpenPath();

    int getBackground();

    /**
     * Takes a resource id, as getBackground returns it.
     */
    void setBackground(int resource);

    TabSchemeItem.Id getTabSchemeId();

    void setTabSchemeId(TabSchemeItem.Id tabSchemeId);

    AnalyticsEvent.Type getAnalyticsEventType();

    void setAnalyticsEventType(AnalyticsEvent.Type analyticsEventType);
}
