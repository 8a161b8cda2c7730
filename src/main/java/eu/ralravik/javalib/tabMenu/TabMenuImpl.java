package eu.ralravik.javalib.tabMenu;

import eu.ralravik.javalib.analytics.AnalyticsEventTabInfo;
import eu.ralravik.javalib.mvp.menu.model.TabOpenPathTracker;
import eu.ralravik.sharedlib.analytics.AnalyticsWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Drives the rendered menu rows: openPath maps each shown level to its selected tab position, and
 * menuList holds one row per level.
 */
public class TabMenuImpl implements TabMenu{

    private MenuList menuList;

    private Tab finalTab = null;
    private Tab topTab = null;

    private OnTabChangedListener onTabChangedListener = null;

    private Menu menu = null;

    private HashMap<Integer, Integer> openPath;
    private AnalyticsWrapper analyticsWrapper;
    public TabMenuImpl(MenuList menuList,AnalyticsWrapper analyticsWrapper) {
        this.menuList = menuList;
        this.analyticsWrapper = analyticsWrapper;
        finalTab = null;
        openPath = new HashMap<>();
    }

    @Override
    public Tab getFinalTab() {
        return finalTab;
    }

    @Override
    public HashMap<Integer, Integer> getOpenPath() {
        return openPath;
    }

    @Override
    public HashMap<Integer, Integer> getOpenTabs() {
        return menuList.getTabOpenPathTracker().getOpenTabs();
    }

    @Override
    public TabOpenPathTracker getTabOpenPathTracker(){
        return menuList.getTabOpenPathTracker();
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    void open(HashMap<Integer, Integer> openPath){
        open(openPath, menu);
    }

    @Override
    public void open(Map<Integer, Integer> map, final Menu openMenu) {
        // Switching to another root menu discards every rendered row, so all levels are rebuilt.
        if(menu != null && menu != openMenu){
            menu = null;
            menuList.clear();
        }
        menu = openMenu;

        Map<Integer, Integer> openPathMap = map;

        if((openPathMap == null)){
            openPathMap = new HashMap<>();
        }

        // An absent or empty root leaves nothing selected and nothing shown.
        if((openMenu == null) || openMenu.getMenuTabs().isEmpty()){
            openPath.clear();
            menuList.clear();
            finalTab = null;
            return;
        }

        topTab = null;
        Tab menuTab = null;
        Menu menu = openMenu;
        //iterate over all menus and tabs
        int level = 0;
        do {
            int tabPosition;

            //index of new active tab is defined in openPathMap
            if(openPathMap.size() > level){
                tabPosition = openPathMap.get(level);
            }
            //otherwise we use default
            else{
                tabPosition = menu.getDefaultTabPosition();
            }

            //if menuList contains current level, we just need to update it
            if(menuList.getSize() > level){
                //update Menu reference and openSubMenuPath
                menuTab = menu.getMenuTabs().get(tabPosition);
                menu = menuTab.getMenu();

                int oldTabPosition = openPath.get(level);

                menuList.unselectTab(level, oldTabPosition);
                menuList.selectTab(level, tabPosition);
                openPath.put(level, tabPosition);
                level++;


                //if current Menu does not have sub-menu, we are finished with rendering menus an tabs.
                if(menu.getMenuTabs().isEmpty()){
                    if(topTab == null){
                        topTab = menuTab;
                    }
                    finalTab = menuTab;
                    break;
                }
            }
            //if menuList does not contain current menu, we need to render it
            else{
                if(!menu.getMenuTabs().isEmpty()){
                    openPath.put(level, tabPosition);
                    final Menu menuAct = menu;

                    menuList.add(menu, level, tabPosition, new OnTabClickListener() {
                        @Override
                        public void onClick(int level, int position) {
                            // Looks up the tab by clicked position in the menu this row was built
                            // from.
                            Tab clickedTab = menuAct.getMenuTabs().get(position);
                            if(clickedTab != null) {
                                AnalyticsEventTabInfo analyticsInfo = new AnalyticsEventTabInfo();
                                analyticsInfo.initInfo(clickedTab);
                                if(analyticsInfo.getType() != null) {
                                    analyticsWrapper.trackDetailSubTab(analyticsInfo.getType(), analyticsInfo.getTabIdOrTitle(),analyticsInfo.getParentsTabIdOrTitle());
                                }
                            }
                            // Runs after analytics so tracking sees the click before the menu is
                            // re-opened.
                            TabMenuImpl.this.onTabChanged(position, level);
                        }
                    });
                    menuTab = menu.getMenuTabs().get(tabPosition);
                    menu = menuTab.getMenu();
                    level++;
                    if(topTab == null){
                        topTab = menuTab;
                    }
                }
                //if menuList does not contain current menu and also we don't need to render it, we are finished with rendering menus an tabs.
                else{
                    // Here menuTab is the tab chosen on the previous level, or null if nothing was
                    // chosen.
                    finalTab = menuTab;
                    break;
                }
            }
        }
        while(true);

        //update openSubMenuPath of this object
        updateOpenPath(level);

    }

    private void updateOpenPath(int index){
        List<Integer> removeList = new ArrayList<>();
        for(int level : openPath.keySet()){
            if(level >= index){
                removeList.add(level);
            }
        }
        for(Integer level :removeList){
            openPath.remove(level);
        }
    }

    @Override
    public void copyOpenPath(Map<Integer, Integer> openSubMenuPathCopy) {
        openSubMenuPathCopy.clear();
        openSubMenuPathCopy.putAll(openPath);
    }

    @Override
    public boolean needRender(Map<Integer, Integer> path) {
        int tabsToOpen = openPath.size();
        if(tabsToOpen != path.size()){
            return true;
        }

        for(Map.Entry entry : openPath.entrySet()){
            Integer level = (Integer)entry.getKey();
            // a difference on the last level alone does not need rendering
            if(entry.getValue() != path.get(level) && (level + 1) != tabsToOpen){
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFinalTab(Tab finalTab) {
        this.finalTab = finalTab;
        // Requires the tab to belong to a menu; it fails otherwise.
        onTabChanged(this.finalTab.getPosition(), this.finalTab.getParentMenu().getLevel());
    }

    @Override
    public void callOnTabChanged() {
        if(onTabChangedListener != null){
            onTabChangedListener.onTabChanged(finalTab);
        }
    }


    @Override
    public Tab getTopTab() {
        return topTab;
    }
    @Override
    public void setOnTabChangedListener(OnTabChangedListener onTabChangedListener){
        this.onTabChangedListener = onTabChangedListener;
    }

    void onTabChanged(int position, int level){
        HashMap<Integer, Integer> openPathClone;
        // Clicking the already selected tab does nothing and does not notify the listener.
        if(openPath.containsKey(level) && openPath.get(level) == position){
            return;
        }

        // update open tabs
        menuList.getTabOpenPathTracker().updateOpenTabs(openPath);

        //update openSubMenuPath

        //If we are on same level and we are changing opened tab, then we need to return to older level
        openPathClone = (HashMap<Integer, Integer>) openPath.clone();
        openPathClone.put(level, position);

        //if there is tab on higher level displayed, we need to remove it
        int currentTabIndex = menuList.getSize();
        // Removes the rows above the clicked level from the top down before re-opening.
        while (currentTabIndex > level) {
            menuList.remove(currentTabIndex--);
        }

        //if openSubMenuPath contains tab from previous selection. level and index + 1 will remove this items
        for (int i = (level + 1), size = openPathClone.size(); i < size; i++) {
            openPathClone.remove(i);
        }

        //open rest of menu path with default or saved tabs if level is finish level clear and open correct path
        if (menuList.getTabOpenPathTracker() != null) {
            openPathClone = (HashMap<Integer, Integer>) menuList.getTabOpenPathTracker().getOpenPath(openPathClone, level);
            open(openPathClone);
        } else {
            open(openPathClone);
        }

        //we call listener after whole menu path is opened new tabs and set current tab position
        callOnTabChanged();
    }

}
