/*
 * Builds the tab views for each menu level and keeps them per level, so a later call for the same
 * level can reuse them. The initTabs method first tries to rebind the existing views through the
 * recycler, which works only when the tab host holds tabs matching the new menu by title.
 * Otherwise makeTabs creates a new holder from the prototype class, inflates its container, and
 * adds one inflated tab per menu entry. Each tab gets a click listener that carries its level and
 * position. Selection is shown through each view's selected state.
 */
package eu.ralravik.RalraVik_cz.view.tabMenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.OnTabClickListener;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MenuViewImpl implements MenuView {
    private final Map<Integer, MenuTabListableImpl> menuByLevel = new HashMap<>();
    private final Class<? extends MenuTabListable> menuTabListablePrototype;
    private LayoutInflater layoutInflater;
    private ViewGroup viewParent;
    private MenuViewRecycler menuViewRecycler = new MenuViewRecyclerImpl(new TabViewComparatorImpl());


    /**
     * Map<Integer, MenuTabListableImpl> menuByLevel is used for saving MenuTabListableImpl used for every level
     * menuByLevel.get(x) gives us MenuTabListableImpl used in level x
     */
    public MenuViewImpl(ViewGroup viewParent, Context activity, Class<? extends MenuTabListable> menuTabListablePrototype) {
        this.menuTabListablePrototype = menuTabListablePrototype;
        // The inflater comes from the context passed in and is used for every container and tab
        // view.
        this.layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.viewParent = viewParent;
    }

    @Override
    public void unselectTab(View tab) {
        tab.setSelected(false);
    }

    @Override
    public void selectTab(View tab) {
        tab.setSelected(true);
    }

    /**
     * Init view of tabs
     *
     * @param level                  used as key of menuByLevel
     */

    @Override
    public MenuTabListableImpl initTabs(Menu menu, int selectedPosition, int level,
                                        OnTabClickListener onTabClickListener) {
        MenuTabListableImpl menuTabsView = menuByLevel.get(level);

        // Reused views keep their earlier selection state, because selectedPosition is applied
        // only when new views are made.
        if (menuTabsView != null && tryRecycleMenuView(level, menuTabsView, menu, onTabClickListener)) {
            //we successfully reuse views
        } else {
            //can not recycle -> make new views
            menuTabsView = makeTabs(menu, selectedPosition, level, onTabClickListener);
        }

        // Only the latest holder for a level is kept, so freshly made views become the candidates
        // for the next recycle.
        menuByLevel.put(level, menuTabsView);

        return menuTabsView;
    }

    private boolean tryRecycleMenuView(int level, MenuTabListableImpl menuTabsView, Menu menu, OnTabClickListener onTabClickListener) {
        final ArrayList<Tab> menuTabs = menu.getMenuTabs();
        menu.setLevel(level);
        // The tab host is found again inside the stored container instead of being read from the
        // holder's tabhost field.
        final ViewGroup tabHost = (ViewGroup) menuTabsView.container.findViewById(R.id.tabhost);

        return menuViewRecycler.recycle(level, onTabClickListener, menuTabs, tabHost);
    }

    private MenuTabListableImpl makeTabs(Menu menu, int selectedPosition, int level, OnTabClickListener onTabClickListener) {
        MenuTabListableImpl menuTabsView;
        try {
            // This needs an accessible no-argument constructor, and the instance must be a
            // MenuTabListableImpl or the cast throws ClassCastException.
            menuTabsView = (MenuTabListableImpl) menuTabListablePrototype.newInstance();
        } catch (InstantiationException e) {
            throw new IllegalArgumentException(e);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }

        // Passing false for attachToRoot gives the container the parent's layout params without
        // adding it to the parent.
        final ViewGroup container = (ViewGroup) layoutInflater.inflate(menuTabsView.getLayoutResource(), this.viewParent, false);
        final ViewGroup tabHost = (ViewGroup) container.findViewById(R.id.tabhost);
        final ArrayList<Tab> menuTabs = menu.getMenuTabs();
        menu.setLevel(level);
        int tabPosition = 0;

        for (Tab menuTab : menuTabs) {
            final View view = createTabView(menuTabsView.getTabLayoutResource(),
                    tabHost, menuTab.getTitle(), menuTab, tabPosition, menuTabs.size());
            // With three tabs and selectedPosition 1, only the middle view is selected; a value
            // outside 0..2 leaves every tab unselected.
            if (tabPosition == selectedPosition) {
                selectTab(view);
            } else {
                unselectTab(view);
            }

            // Each Tab learns its index, which matches the position given to its click listener
            // and its child index in the host.
            menuTab.setPosition(tabPosition);
            tabHost.addView(view);
            view.setOnClickListener(new TabClickListener(tabPosition, level, onTabClickListener));
            tabPosition++;
        }

        // These fields are set only after all tabs are added, so MenuListImpl can reach each tab
        // by its child index.
        menuTabsView.tabhost = tabHost;
        menuTabsView.menu = menu;
        menuTabsView.container = container;
        menuTabsView.level = level;

        return menuTabsView;
    }

    private View createTabView(int menuTabLayout, ViewGroup tabhost, String titleText, Tab tab, int position, int count) {
        final View item = layoutInflater.inflate(menuTabLayout, tabhost, false);
        final TextView textView = (TextView) item.findViewById(R.id.tabsText);
        textView.setText(titleText);
        // A tag built from the tab's title lets the recycler compare this view with a later menu.
        item.setTag(TabTag.makeTagForTab(tab));

        return item;
    }

}
