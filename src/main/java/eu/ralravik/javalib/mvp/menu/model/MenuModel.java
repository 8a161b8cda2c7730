package eu.ralravik.javalib.mvp.menu.model;

/**
 * Menu with a selected tab of type T, whose data are of type D.
 */
public interface MenuModel<T, D> {

    void setMenuListener(MenuModelListener menuModelListener);

    /**
     * Listener given each loaded tab together with its data of type D.
     */
    void setTabDataListener(TabDataListener<T, D> tabDataListener);

    void setSelectedTab(T tab);

    T getSelectedTab();
}
