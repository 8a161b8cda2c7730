/*
 * Builds, once at construction, the menu and the per-tab widget lists for an event detail view
 * from a tabs model, and then serves them by tab title. The constructor walks the model's tabs in
 * order. For each tab it adds the title to the menu builder and turns that tab's models into
 * widgets. After the loop it builds the menu, so the getters only read stored results.
 */
package eu.ralravik.sharedlib.event.detail.view;

import eu.ralravik.sharedlib.event.detail.Tab;
import eu.ralravik.sharedlib.event.detail.TabsListModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class EventTabProviderImpl<W, M, MODEL> implements EventTabProvider<W, M> {
    private M menu;
    private final Map<String, List<W>> dataList;
    private final ListViewItemFactory<W, MODEL> listViewItemFactory;


    EventTabProviderImpl(ListViewItemFactory<W, MODEL> factory,
                         MenuBuilder<M> menuBuilder,
                         TabsListModel<MODEL> model) {
        dataList = new HashMap<String, List<W>>(4);
        listViewItemFactory = factory;
        prepareDataList(menuBuilder, model);
    }

    private void prepareDataList(MenuBuilder<M> menuBuilder, TabsListModel<MODEL> model) {

        for (Tab tab : model.getTabs()) {
            menuBuilder.addTab(tab.getTitle());
            prepareTabDataList(tab.getTitle(),
                    model.getModelsForTab(tab));
        }

        // The menu is built only after every tab title has been added, so it contains every tab
        // from this model.
        menu = menuBuilder.build();
    }

    /**
     * Each model adds two widgets, its row followed by a delimiter, so three models give six
     * entries ending in a delimiter. A repeated tab title replaces the earlier tab's list in the
     * map.
     */
    private void prepareTabDataList(String tabTitle, List<MODEL> models) {
        List<W> rows = new ArrayList<W>();
        for (MODEL model : models) {
            rows.add(listViewItemFactory.makeRow(model));
            rows.add(listViewItemFactory.makeDelimiter());
        }
        dataList.put(tabTitle, rows);
    }

    @Override
    public M getMenu() {
        return menu;
    }

    @Override
    public List<W> getDataList(String tabCode) {
        List<W> rt;
        rt = dataList.get(tabCode);
        // A title with no stored list gives an empty list, so callers never receive null.
        if (rt == null) {
            rt = Collections.emptyList();
        }
        return rt;
    }
}
