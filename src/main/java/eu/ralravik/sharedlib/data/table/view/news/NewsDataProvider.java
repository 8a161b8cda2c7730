package eu.ralravik.sharedlib.data.table.view.news;

import eu.ralravik.sharedlib.data.table.view.nodeList.NodeDataProvider;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetup;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;

/**
 * Node list of news; each news item row is filled through its row setup.
 */
public interface NewsDataProvider<IV extends NewsItemView> extends NodeDataProvider {
    NodeRowSetup<NodeViewFiller<NewsItemView>, IV> getRowSetupItem();
}
