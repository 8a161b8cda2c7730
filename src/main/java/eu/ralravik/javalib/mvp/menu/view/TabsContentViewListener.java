package eu.ralravik.javalib.mvp.menu.view;

public interface TabsContentViewListener {

    /**
     * Asks the menu to select the tab at the given index.
     */
    void onSelectTabInMenu(int tabIndex);
}
