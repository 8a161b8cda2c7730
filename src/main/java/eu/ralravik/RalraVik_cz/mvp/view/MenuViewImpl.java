/*
 * Vertical layout that renders a tabbed menu through a CustomTabhost helper. update() compares the
 * incoming menu and open path with the last ones rendered. On a change it stores them, opens the
 * path and rebuilds the child views; otherwise it reopens the path on the previous menu. After
 * each update it compares the tabhost's final tab with the previous one and, if it differs,
 * notifies the listener with both the old and the new final tab.
 */
package eu.ralravik.RalraVik_cz.mvp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import eu.ralravik.RalraVik_cz.view.CustomTabhost;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.RalraVik_cz.view.tabMenu.MenuTabListableImpl;
import eu.ralravik.javalib.mvp.menu.model.MenuData;
import eu.ralravik.javalib.mvp.menu.model.MenuViewListener;
import eu.ralravik.javalib.mvp.menu.model.TabOpenPathTracker;
import eu.ralravik.javalib.mvp.menu.view.MenuComparator;
import eu.ralravik.javalib.mvp.menu.view.MenuComparatorImpl;
import eu.ralravik.javalib.mvp.menu.view.MenuView;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.OnTabChangedListener;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.HashMap;
import java.util.Map;

public class MenuViewImpl extends LinearLayout implements MenuView, OnTabChangedListener {

    private MenuViewListener viewListener;
    private CustomTabhost.TabsHelper tabhost;
    private MenuComparator menuComparator;
    private Menu lastMenu;
    private Map<Integer, Integer> lastOpenPath;
    /**
     * finalTab is the tabhost's final tab after the last update; oldFinalTab holds the one before
     * it and is reported to the listener as the previous selection.
     */
    private Tab oldFinalTab, finalTab;

    public MenuViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MenuViewImpl(Context context) {
        super(context);
        init();
    }

    private void init() {
        menuComparator = new MenuComparatorImpl();
        // The raw Class cast bypasses the generic bound so the nested MenuTabListable class can
        // serve as the default prototype.
        tabhost = CustomTabhost.makeTabhost(this, (Class) MenuTabListable.class, getContext());
        tabhost.setOnTabChangedListener(this);
        setOrientation(VERTICAL);
    }

    /**
     * The listener is registered again because it was attached only to the replaced helper.
     */
    public void setTabPrototype(Class<? extends eu.ralravik.RalraVik_cz.view.tabMenu.MenuTabListable> tabPrototypeClass) {
        tabhost = CustomTabhost.makeTabhost(this, tabPrototypeClass, getContext());
        tabhost.setOnTabChangedListener(this);
    }

    @Override
    public void update(MenuData data) {
        final Map<Integer, Integer> openPath = data.openPath();
        final Menu menu = data.menu();
        if (renderMenu(openPath, menu)) {
            //last menu
            lastMenu = menu;
            // Copied so later changes to the caller's map do not alter the baseline used for
            // comparison.
            lastOpenPath = new HashMap<>(openPath);
            //open tabs
            tabhost.open(openPath, menu);
            //generate
            generateMenu();
        } else {
            // lastMenu is set at this point, because renderMenu returns true whenever lastOpenPath
            // is still null.
            tabhost.open(openPath, lastMenu);
        }

        oldFinalTab = finalTab;
        finalTab = tabhost.getFinalTab();
        // This is a reference comparison, so the listener fires only when the tabhost returns a
        // different Tab object.
        if (oldFinalTab != finalTab) {
            onTabChanged(finalTab);
        }
    }

    /**
     * Re-renders when the comparator reports a change, on the first call when there is no previous
     * path, or when the final tabs of the new and the last menu differ.
     */
    private boolean renderMenu(Map<Integer, Integer> openPath, Menu menu) {
        // lastMenu is checked to prevent null pointer exception
        return menuComparator.hasChanged(menu, openPath) || lastOpenPath == null ||
                lastMenu != null && !menuComparator.compareFinalTabs(menu, lastMenu, openPath);
    }

    private void generateMenu() {
        final HashMap<Integer, MenuTabListableImpl> menuList = tabhost.getMenuList();
        removeAllViews();
        final int viewSize = menuList.size();
        int index = 0;
        Tab topTab = tabhost.getTopTab();
        // Children are added only when a top tab exists and its parent menu has tabs; otherwise
        // the emptied layout only requests a new layout.
        if (topTab != null && topTab.getParentMenu().getMenuTabs().size() > 0) {
            for (MenuTabListableImpl tab : menuList.values()) {
                // Containers are looked up by index 0..size-1 instead of through the loop
                // variable, so the map keys must be exactly those indices. Example: with three
                // entries, containers 0, 1 and 2 are added, and container 2 gets the top tab's
                // background.
                final ViewGroup container = menuList.get(index).getContainer();
                // The last container gets the top tab's background.
                if (index + 1 == viewSize) {
                    container.setBackgroundResource(topTab.getBackground());
                }
                addView(container);
                index++;
            }
        } else {
            requestLayout();
        }
        measureView(this);
    }

    /**
     * Measures at exactly the layout-param width and height, so layout params must already be set
     * on this view.
     */
    private void measureView(ViewGroup container) {
        final ViewGroup.LayoutParams params = container.getLayoutParams();
        container.measure(
                MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
        );
    }

    @Override
    public void setListener(MenuViewListener viewListener) {
        this.viewListener = viewListener;
    }

    @Override
    public void onTabChanged(Tab tab) {
        if (viewListener != null) {
            // Nothing happens until a listener is set, and the menu is rebuilt only when the
            // tabhost reports that the last open path needs it.
            if (tabhost.needRender(lastOpenPath)) {
                generateMenu();
            }

            viewListener.onTabSelected(oldFinalTab, tab);
        }
    }

    @Override
    public void setTabOpenTabs(HashMap<Integer, Integer> tabOpenTabs) {
        tabhost.setOpenTabs(tabOpenTabs);
    }

    @Override
    public TabOpenPathTracker getTabOpenPathTracker() {
        return tabhost.getTabOpenPathTracker();
    }

    /**
     * Default tab prototype: fillView returns its container, and viewModel throws on every call.
     */
    public static class MenuTabListable extends MenuTabListableImpl implements TabFragment.TabListableInterface {

        @Override
        public View fillView( TabFragment.DetailTabSettings settings) {
            return container;
        }

        @Override
        public ViewFiller.ViewModel viewModel() {
            throw new RuntimeException();
        }

        @Override
        public ViewType getViewType() {
            return ViewType.MENU_TAB;
        }

    }
}
