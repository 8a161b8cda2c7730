package eu.ralravik.javalib.mvp.menu.model;

public interface MenuModelUpdater<T, D> extends MenuModel<T, D> {

    /**
     * Gives the model the source of its menu and tab data.
     */
    void setData(MenuModelDataProvider<T, D> menuModelDataProvider);
}
