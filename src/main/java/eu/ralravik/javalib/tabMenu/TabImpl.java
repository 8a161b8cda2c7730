/*
 * Holds one tab's title, tag, position, default flag and display and analytics settings, and links
 * the tab into a tree of menus. parentMenu is the menu that lists this tab, while the tab's own
 * submenu is built on first use through MenuFactory. The menu that owns this tab sets its position
 * and parent through its add and remove methods. getOpenPath climbs from the tab through parent
 * menus and their parent tabs, recording the open tab's position for each menu level.
 */
package eu.ralravik.javalib.tabMenu;

import eu.ralravik.javalib.tabMenu.menuManager.TabSchemeItem;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;

import java.util.HashMap;
import java.util.Map;

class TabImpl implements Tab{

    private int position = 0;
    private String title;
    private Object tag;
    private Menu menu;
    private Menu parentMenu;
    private boolean isDefault = false;
    private int background;
    private TabSchemeItem.Id tabSchemeId;
    private AnalyticsEvent.Type analyticsEventType;

    public TabImpl(String title){
        this.title = title;
    }

    @Override
    public void setIsDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    @Override
    public boolean getIsDefault() {
        return isDefault;
    }

    public TabImpl(String title, Object tag) {
        this(title);
        this.tag = tag;
    }

    @Override
    public Object getTag() {
        return tag;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public Menu getMenu(){
        // The submenu is created on first access and then reused. hasSubmenu also goes through
        // here, so even asking whether a tab has a submenu creates an empty one.
        if(menu == null){
            menu = MenuFactory.make(this);
        }
        return menu;
    }

    @Override
    public int getMenuLevel() {
        // A tab that is not placed in any menu reports level 0.
        return (parentMenu == null)? 0:parentMenu.getLevel();
    }

    @Override
    public void setParentMenu(Menu menu) {
        parentMenu = menu;
    }

    @Override
    public Menu getParentMenu() {
        return parentMenu;
    }

    @Override
    public boolean hasSubmenu() {
        return !getMenu().getMenuTabs().isEmpty();
    }

    @Override
    public Map<Integer, Integer> getOpenPath() {
        // Keys are menu levels and values are tab positions. For example, a tab at position 2 in a
        // level-1 menu, under the tab at position 0 of level 0, gives {1=2, 0=0}.
        Map<Integer, Integer> openSubMenuPath = new HashMap<Integer, Integer>();
        openSubMenuPath.put(getMenuLevel(), getPosition());

        // The tab must already be in a menu, because getParentMenu() is dereferenced here without
        // a check.
        Tab activeTab = getParentMenu().getParentTab();
        if(activeTab != null){
            Menu parent = activeTab.getParentMenu();
            // Each pass records one ancestor tab and moves up one step, through the parent menu's
            // parent tab. The loop stops when the chain ends or when a level-0 tab has been
            // recorded.
            while(activeTab != null && parent != null){
                openSubMenuPath.put(activeTab.getMenuLevel(), activeTab.getPosition());
                // Level 0 is the top of the tree, so there are no ancestors left to record.
                if(activeTab.getMenuLevel() == 0){
                    break;
                }
                activeTab = parent.getParentTab();
                parent = (activeTab != null) ? activeTab.getParentMenu() : null;
            }
        }
        return openSubMenuPath;
    }

    @Override
    public int getBackground() {
        return this.background;
    }

    @Override
    public void setBackground(int resource) {
        this.background = resource;
    }

    @Override
    public TabSchemeItem.Id getTabSchemeId() {
        return tabSchemeId;
    }

    @Override
    public void setTabSchemeId(TabSchemeItem.Id tabSchemeId) {
        this.tabSchemeId = tabSchemeId;
    }

    @Override
    public AnalyticsEvent.Type getAnalyticsEventType() {
        return analyticsEventType;
    }

    @Override
    public void setAnalyticsEventType(AnalyticsEvent.Type analyticsEventType) {
        this.analyticsEventType = analyticsEventType;
    }
}
