package eu.ralravik.javalib.data.sport.sort;

import eu.ralravik.javalib.data.sort.SortKeyParams;

/**
 * Sort values of a sport in the menu; a child sport sorts under its parent.
 */
public interface SportSortKeyParams extends SortKeyParams {
    SportSortKeyParams getParentSortKeyParams();

    boolean isPopular();

    String getMenuName();

    int getOrderInList();

    int getFeedOrderInList();
}
