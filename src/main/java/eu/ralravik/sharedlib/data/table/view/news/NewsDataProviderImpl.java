/*
 * Sets up a single news-item row. Nodes of type ROW_NEWS_ITEM are filled into the given item view
 * by a NewsItemNodeFiller, and that one setup is registered with a menu-tabs data provider over
 * the root node. The filler receives the shared time and formatter instances plus the preferred
 * image variant, which decides which image URL each item shows.
 */
package eu.ralravik.sharedlib.data.table.view.news;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.nodeList.MenuTabsDataProvider;
import eu.ralravik.sharedlib.data.table.view.nodeList.MenuTabsDataProviderBuilder;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetup;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetupImpl;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;
import eu.ralravik.sharedlib.utils.time.TimeFactoryImpl;
import eu.ralravik.sharedlib.utils.time.formatter.TimeFormatterFactoryImpl;

public class NewsDataProviderImpl<IV extends NewsItemView> implements NewsDataProvider<IV> {

    private final NodeRowSetup<NodeViewFiller<NewsItemView>, IV> rowItem;
    private final MenuTabsDataProvider menuTabsDataProvider;

    /**
     * The preferred variant is only compared by identity in the filler. If no child has it, the
     * filler falls back to BIG, then MIDDLE, then SMALL.
     */
    public NewsDataProviderImpl(Node rootNode, IV itemView, ImageVariantType preferredImageVariant) {
        this.rowItem = new NodeRowSetupImpl<NodeViewFiller<NewsItemView>, IV>(
                NodeType.ROW_NEWS_ITEM,
                new NodeViewFiller<NewsItemView>(new NewsItemNodeFiller(TimeFactoryImpl.getInstance(), TimeFormatterFactoryImpl.getInstance(), preferredImageVariant)),
                itemView
        );

        menuTabsDataProvider = new MenuTabsDataProviderBuilder()
                .setRootNode(rootNode)
                .addRowSetup(rowItem)
                .build();
    }

    @Override
    public NodeRowSetup<NodeViewFiller<NewsItemView>, IV> getRowSetupItem() {
        return rowItem;
    }

    @Override
    public MenuTabsDataProvider getDataProvider() {
        return menuTabsDataProvider;
    }
}
