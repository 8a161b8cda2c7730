/*
 * Turns a stats node tree into list items for tabbed display. The constructor sets up a table
 * model builder with the root node and, for each row setup, a model factory, an optional node
 * filter and a view manager, then builds the table model once. If that model has a menu, each of
 * its tabs becomes a javalib tab titled through a shared collector, and getList later maps a
 * selected javalib tab back to the model tab by that title. Rows for the tab are then turned into
 * list items by the view list builder.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.stats;

import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.MenuFactory;
import eu.ralravik.javalib.tabMenu.TabFactory;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.view.MapKeyValueRowModelFactory;
import eu.ralravik.sharedlib.data.table.view.RowModel;
import eu.ralravik.sharedlib.data.table.view.StatsListModel;
import eu.ralravik.sharedlib.data.table.view.StatsTableModelBuilder;
import eu.ralravik.sharedlib.data.table.view.ValueKey;
import eu.ralravik.sharedlib.data.table.view.list.ViewListBuilder;
import eu.ralravik.sharedlib.data.table.view.menu.MenuFactoryImpl;
import eu.ralravik.sharedlib.data.table.view.menu.Tab;
import eu.ralravik.sharedlib.data.table.view.menu.TabExtendedNodeDataCollector;
import eu.ralravik.sharedlib.data.table.view.menu.TabFactoryImpl;

import java.util.List;

public class StatsDataProviderImpl<K extends Enum & ValueKey> implements StatsDataProvider {

    /**
     * Built once in the constructor; holds each tab's rows and the optional menu.
     */
    private final StatsListModel<RowModel<K>> tabsModel;
    private final ViewListBuilder<TabFragment.TabListableInterface, RowModel<K>> viewListBuilder;
    /**
     * The same instance goes to the tab factory used by the model builder and is later asked for
     * tab titles and for tabs by title, so both uses must share it.
     */
    private final TabExtendedNodeDataCollector tabsExtendedNodeDataCollector;
    private final Menu menu;

    public StatsDataProviderImpl(Node rootNode, List<StatsRowSetup<K>> rows, MapKeyValueRowModelFactory.ConcreteRowModelFactory<K> concreteRowModelFactory, boolean borderBetweenRowsDisabled) {
        StatsTableModelBuilder modelBuilder = new StatsTableModelBuilder<>();

        tabsExtendedNodeDataCollector = new TabExtendedNodeDataCollector();
        modelBuilder
                .setRootNode(rootNode)
                .setMenuFactory(new MenuFactoryImpl(new TabFactoryImpl(tabsExtendedNodeDataCollector)));

        StatsConvertViewManagerBuilder<K> convertViewManagerBuilder = new StatsConvertViewManagerBuilder<K>();

        // Each setup's node type keys three things: the model factory, an optional filter and the
        // view manager; a setup without a filter sets none for its type.
        for (StatsRowSetup<K> row : rows) {
            modelBuilder
                    .setModelFactory(row.getNodeType(),
                            new MapKeyValueRowModelFactory<K>(
                                    row.getValueKeyList(),
                                    concreteRowModelFactory,
                                    row.getNodeType()
                            ));

            if (row.getNodeFilter() != null) {
                modelBuilder.setFilterForNodeType(row.getNodeType(), row.getNodeFilter());
            }

            convertViewManagerBuilder
                    .setNodeTypeConvertViewManager(
                            row.getNodeType(),
                            row.getHolderClass(),
                            row.getRowLayout()
                    );
        }

        // Built only after the loop so every registered factory and filter applies to the model.
        tabsModel = modelBuilder.build();

        // The row view factory receives one view manager covering every registered node type,
        // together with the border flag.
        viewListBuilder = new ViewListBuilder<TabFragment.TabListableInterface, RowModel<K>>(
                new TabListableRowViewFactory<RowModel<K>>(
                        convertViewManagerBuilder.createStatsConvertViewManager(),
                        borderBetweenRowsDisabled
                )
        );

        // With no menu in the model, getMenu returns null.
        if (tabsModel.getMenu() != null) {
            menu = MenuFactory.make();

            // add new tabs
            for (Tab tab : tabsModel.getMenu().getTabs()) {
                // Each javalib tab takes the model tab's title; getList relies on it to find the
                // model tab again, so a model tab titled "Match" becomes a javalib tab "Match" and
                // selecting it looks up "Match".
                eu.ralravik.javalib.tabMenu.Tab tabJavalib = TabFactory.make(tabsExtendedNodeDataCollector.getTabTitle(tab));
                // Every stats tab reports the same analytics event type.
                tabJavalib.setAnalyticsEventType(AnalyticsEvent.Type.SCN_TAB_DETAIL_STATS);
                menu.addTab(tabJavalib);
            }
        } else {
            menu = null;
        }
    }

    @Override
    public List<TabFragment.TabListableInterface> getList(eu.ralravik.javalib.tabMenu.Tab tab) {
        // A null tab gives a null model tab; what the table model returns for that is left to
        // getDataForTab.
        Tab sharedTab = tab != null ? tabsExtendedNodeDataCollector.getTabByTitle(tab.getTitle()) : null;
        List<RowModel<K>> list = tabsModel.getDataForTab(sharedTab);
        return viewListBuilder.buildFrom(list);
    }

    @Override
    public Menu getMenu() {
        return menu;
    }
}
