package eu.ralravik.javalib.mvp.menu.model;

public interface TabDataListener<T, D> {

    /**
     * Called with a tab and its data once they have loaded.
     */
    void onLoadFinished(TabData<T, D> tabData);
}
