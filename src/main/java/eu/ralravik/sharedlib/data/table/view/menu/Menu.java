package eu.ralravik.sharedlib.data.table.view.menu;

import java.util.List;

/**
 * The tabs of a node table's menu, in feed order.
 */
public interface Menu {
    List<Tab> getTabs();
}
