package eu.ralravik.sharedlib.data.table.view.menu;

/**
 * A tab of a node table's menu, known by its TAB_ID.
 */
public interface Tab {
    /**
     * Taken from the tab node's TAB_ID when the tab is made.
     */
    String getId();
}
