package eu.ralravik.javalib.mvp.menu.model;

import eu.ralravik.javalib.tabMenu.Menu;

import java.util.Map;

public class MenuDataImpl implements MenuData {

    /**
     * Both fields are null until set, and the getters return them as they are.
     */
    private Menu menu;
    private Map<Integer, Integer> openPath;

    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    /**
     * The map is kept, not copied, so later changes to it are seen.
     */
    public void setOpenPath(Map<Integer, Integer> openPath) {
        this.openPath = openPath;
    }

    @Override
    public Menu menu() {
        return menu;
    }

    @Override
    public Map<Integer, Integer> openPath() {
        return openPath;
    }
}
