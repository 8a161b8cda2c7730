/*
 * Builds the list data provider for the live-comments tab of an event detail screen from a root
 * Node. Each call creates a LiveCommentsDataProviderImpl with new comment, ball and over view
 * objects. For each of those three row setups it then registers a convert-view manager, keyed by
 * the setup's node type, that pairs a holder class, a row layout and a RowDefaultFiller. The data
 * provider, the resulting type map and the live-comments analytics type are combined into one
 * MenuTabsViewDataProviderImpl.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.liveComments;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultViewImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.TaggedTextImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.TabListableRowViewFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProvider;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProviderFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProviderImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.table.NodeConvertViewManager;
import eu.ralravik.RalraVik_cz.view.event.detail.table.NodeTypesConvertViewManagerBuilder;
import eu.ralravik.RalraVik_cz.view.event.detail.taggedText.TaggedTextViewImpl;
import eu.ralravik.sharedlib.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.view.liveComments.LiveCommentsDataProviderImpl;

public class LiveCommentsViewDataProviderFactoryImpl implements MenuTabsViewDataProviderFactory {

    /**
     * Root of the node tree handed to the data provider; it is set in the constructor and read on
     * every make call.
     */
    private Node nodeRoot;

    public LiveCommentsViewDataProviderFactoryImpl(Node nodeRoot) {
        this.nodeRoot = nodeRoot;
    }

    /**
     * Nothing is cached between calls: a second call builds a new data provider, new view objects
     * and a new type map.
     */
    @Override
    public MenuTabsViewDataProvider makeMenuTabsViewDataProvider() {
        // The comment and ball views each get their own TaggedTextViewImpl over their own
        // TaggedTextImpl, so neither shares tagged-text state with the other.
        LiveCommentsDataProviderImpl dataProviderFactory = new LiveCommentsDataProviderImpl(
                nodeRoot,
                new LiveCommentsCommentViewImpl(new TaggedTextViewImpl(new TaggedTextImpl())),
                new LiveCommentsBallViewImpl(new TaggedTextViewImpl(new TaggedTextImpl())),
                new LiveCommentsOverViewImpl()
        );
        // Each row setup below reads its node type, view and filler back from the data provider,
        // so the node types registered here are the ones that provider uses. Each cast to
        // RowDefaultViewImpl succeeds only if the provider returns such a view; otherwise this
        // method throws ClassCastException. The comment and over rows inflate the same no-data row
        // layout, and only the ball row uses the cricket ball layout.
        NodeTypesConvertViewManagerBuilder builder = new NodeTypesConvertViewManagerBuilder();

        // Comment row
        builder.setNodeTypeConvertViewManager(
                dataProviderFactory.getRowSetupComment().getNodeType(),
                (new NodeConvertViewManager<LiveCommentsCommentHolder>(
                        LiveCommentsCommentHolder.class,
                        R.layout.fragment_event_detail_tab_no_data_row_layout,
                        new RowDefaultFiller<>(
                                (RowDefaultViewImpl) dataProviderFactory.getRowSetupComment().getNodeViewImpl(),
                                dataProviderFactory.getRowSetupComment().getNodeViewFiller()
                        )
                )).getConvertViewManager()
        );

        // Ball row
        builder.setNodeTypeConvertViewManager(
                dataProviderFactory.getRowSetupBall().getNodeType(),
                (new NodeConvertViewManager<LiveCommentsBallHolder>(
                        LiveCommentsBallHolder.class,
                        R.layout.fragment_event_detail_tab_live_comments_cricket_ball,
                        new RowDefaultFiller<>(
                                (RowDefaultViewImpl) dataProviderFactory.getRowSetupBall().getNodeViewImpl(),
                                dataProviderFactory.getRowSetupBall().getNodeViewFiller()
                        )
                )).getConvertViewManager()
        );


        // Over row
        builder.setNodeTypeConvertViewManager(
                dataProviderFactory.getRowSetupOver().getNodeType(),
                (new NodeConvertViewManager<LiveCommentsOverHolder>(
                        LiveCommentsOverHolder.class,
                        R.layout.fragment_event_detail_tab_no_data_row_layout,
                        new RowDefaultFiller<>(
                                (RowDefaultViewImpl) dataProviderFactory.getRowSetupOver().getNodeViewImpl(),
                                dataProviderFactory.getRowSetupOver().getNodeViewFiller()
                        )
                )).getConvertViewManager()
        );


        // The match-comments and current-game factories pass null here, but this one tags the tab
        // with the live-comments analytics event type.
        return new MenuTabsViewDataProviderImpl(
                dataProviderFactory.getDataProvider(),
                new TabListableRowViewFactory(builder.createNodeTypesConvertViewManager(), false),
                AnalyticsEvent.Type.SCN_TAB_DETAIL_LIVE_COMMENTS
        );
    }
}
