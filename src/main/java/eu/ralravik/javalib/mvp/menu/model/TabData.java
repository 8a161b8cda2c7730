package eu.ralravik.javalib.mvp.menu.model;

/**
 * A tab and its data.
 */
public interface TabData<T, D> {

    T tab();

    /**
     * Data loaded for the tab, of type D.
     */
    D data();
}
