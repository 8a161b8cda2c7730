package eu.ralravik.javalib.data;

import eu.ralravik.javalib.tabMenu.Tab;

/**
 * Rows of a standings tab (table, draw, top scorers) and the tab they belong to.
 */
public interface StandingsBasicModel<T> {
    /**
     * Generic, because each kind of standings tab has its own row list type.
     */
    T dataList();

    Tab tab();
}
