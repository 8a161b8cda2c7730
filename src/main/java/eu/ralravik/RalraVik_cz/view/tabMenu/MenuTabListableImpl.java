/*
 * Holds the built views and state of one menu level: the level number, its Menu, the container
 * inflated from the layout resource, and the tab host inside it. MenuViewImpl fills these fields
 * when it builds tabs. The layout resources are fixed, and only the background can be changed.
 */
package eu.ralravik.RalraVik_cz.view.tabMenu;

import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.javalib.tabMenu.Menu;

public class MenuTabListableImpl implements MenuTabListable {
    protected int level;
    protected int height;
    protected Menu menu;
    protected ViewGroup tabhost;
    protected ViewGroup container;
    protected int backgroundResource = R.color.fcl_menu;

    public ViewGroup getContainer() {
        return container;
    }

    public int getLayoutResource() {
        return R.layout.fcl_menu;
    }

    @Override
    public int getTabLayoutResource() {
        return R.layout.fcl_menu_tab;
    }

    public int getBackgroundResource() {
        return backgroundResource;
    }

    public void setBackgroundResource(int backgroundResource) {
        this.backgroundResource = backgroundResource;
    }
}
