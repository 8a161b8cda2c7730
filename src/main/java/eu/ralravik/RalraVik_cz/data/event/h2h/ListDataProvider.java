/*
 * Builds the visible list for the current head-to-head tab from a map of per-tab item lists.
 * Adjacent Row items that share an ident form a group that shows at most a per-ident limit,
 * starting at five. The first hidden item is replaced by a ShowMoreRow, whose click raises that
 * ident's limit by fifteen and rebuilds the list. Each kept item is followed by a delimiter, and
 * the built list is cached until the tab changes or updateList installs new data.
 */
package eu.ralravik.RalraVik_cz.data.event.h2h;

import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.ArrayList;
import java.util.HashMap;

public class ListDataProvider {
    private static final int INITIAL_ITEMS_COUNT = 5;
    private static final int INCREMENT_ITEMS_COUNT = 15;
    private HashMap<Tab, ArrayList<TabFragment.TabListableInterface>> dataMenuList;
    private final ArrayList<TabFragment.TabListableInterface> emptyList = new ArrayList<TabFragment.TabListableInterface>();
    private ArrayList<TabFragment.TabListableInterface> currentDataList;
    private Tab currentTab;
    /**
     * Per-ident limits survive updateList and tab changes, so a group expanded once stays expanded
     * when the same ident appears again.
     */
    private HashMap<String, Integer> currentMaxShowedItems = new HashMap<String, Integer>();

    ArrayList<TabFragment.TabListableInterface> getDataList(Tab currentTab) {
        // Rebuilds on the first call, a tab change, or after updateList supplies a new map.
        if(currentDataList == null || currentTab != this.currentTab) {
            this.currentTab = currentTab;
            prepareList();
        }

        return currentDataList;
    }

    public void updateList(HashMap<Tab, ArrayList<TabFragment.TabListableInterface>> dataMenuList) {
        this.dataMenuList = dataMenuList;
        currentDataList = null;
    }

    public void incrementMaxItems(String ident) {
        incrementMaxItems(ident, INCREMENT_ITEMS_COUNT);
    }

    /**
     * increase maximum items to increase by next <code>increment</code> items
     * @param increment count of items to show
     */
    public void incrementMaxItems(String ident, int increment) {
        currentMaxShowedItems.put(ident, getMaxItems(ident) + increment);
        // Rebuilds at once for the current tab, because getDataList would otherwise return the
        // cached shorter list when the tab has not changed.
        prepareList();
    }

    private void prepareList() {
        if(dataMenuList != null && !dataMenuList.isEmpty() && dataMenuList.containsKey(currentTab)) {
            ArrayList<TabFragment.TabListableInterface> list = new ArrayList<TabFragment.TabListableInterface>();
            ArrayList<TabFragment.TabListableInterface> dataList = dataMenuList.get(currentTab);

            DataModel.Row row;
            String ident = "";
            int maxItems = 0;
            int itemIndex = 0;
            for(int i = 0; i < dataList.size(); i++) {
                TabFragment.TabListableInterface dataModel = dataList.get(i);
                if(dataModel instanceof DataModel.Row) {
                    row = (DataModel.Row)dataModel;
                    // Only the previous item's ident is compared, and a non-Row item resets it, so
                    // the same ident after a header restarts the count while keeping its stored
                    // limit.
                    if(!ident.equals(row.ident)) {
                        ident = row.ident;
                        maxItems = getMaxItems(ident);
                        itemIndex = 0;
                    }

                    itemIndex++;
                    // if there is more items than the <code>maxItem</code>, show more button
                    if(itemIndex == maxItems + 1) {
                        list.add(getShowMoreRow(ident));
                        list.add(setDelimiter());
                        continue;
                    }

                    // if there is more items than the <code>maxItem</code>, skip the item
                    if(itemIndex > maxItems) {
                        continue;
                    }
                } else {
                    ident = "";
                }
                list.add(dataModel);
                list.add(setDelimiter());
            }
            updateLastShowMoreItem(list);
            currentDataList = list;
        } else {
            // With no map, an empty map, or no entry for the current tab, the shared emptyList is
            // returned.
            currentDataList = emptyList;
        }
    }

    /**
     * set <code>isLastInDataList</code> attribute only for last item in last group
     *
     * @param list
     */
    private void updateLastShowMoreItem(ArrayList<TabFragment.TabListableInterface> list) {
        int size = list.size();
        if(size > 0 && (list.get(size - 1) instanceof ShowMoreRow)) {
            ((ShowMoreRow) list.get(size - 1)).setIsLastInDataList(true);
        }
    }

    private TabFragment.TabListableInterface getShowMoreRow(String ident) {
        return new ShowMoreRow(ident, this);
    }

    private int getMaxItems(String ident) {
        if(!currentMaxShowedItems.containsKey(ident)) {
            // The initial limit is stored lazily, so even a plain read records an entry for the
            // ident.
            currentMaxShowedItems.put(ident, INITIAL_ITEMS_COUNT);
        }

        return currentMaxShowedItems.get(ident);
    }

    public TabFragment.TabListableInterface setDelimiter() {
        return DelimiterFactoryImpl.INSTANCE.makeForDetail();
    }
}
