package eu.ralravik.sharedlib.event.detail.view;

import java.util.List;

/**
 * The tab menu of a detail tab and the list items of each of its tabs, by tab title.
 */
public interface EventTabProvider<W, M> {
    M getMenu();

    /**
     * tabTitle is one of the titles in the menu.
     */
    List<W> getDataList(String tabTitle);
}
