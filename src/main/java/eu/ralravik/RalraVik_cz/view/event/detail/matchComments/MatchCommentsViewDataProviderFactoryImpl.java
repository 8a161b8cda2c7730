/*
 * Builds the list data provider for the match-comments tab from a root Node. It creates a
 * MatchCommentsDataProviderImpl with one MatchCommentsCommentViewImpl and registers a single
 * convert-view manager for the comment row's node type. It then wraps the provider and that map in
 * a MenuTabsViewDataProviderImpl.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.matchComments;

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
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.view.matchComments.MatchCommentsDataProviderImpl;

public class MatchCommentsViewDataProviderFactoryImpl implements MenuTabsViewDataProviderFactory {

    /**
     * Root of the comments node tree; it is read on each call to makeMenuTabsViewDataProvider.
     */
    private Node nodeRoot;

    public MatchCommentsViewDataProviderFactoryImpl(Node nodeRoot) {
        this.nodeRoot = nodeRoot;
    }

    @Override
    public MenuTabsViewDataProvider makeMenuTabsViewDataProvider() {
        // The comment view gets a new TaggedTextViewImpl over a new TaggedTextImpl on every call,
        // so providers built by separate calls never share view state.
        MatchCommentsDataProviderImpl dataProviderFactory = new MatchCommentsDataProviderImpl(
                nodeRoot,
                new MatchCommentsCommentViewImpl(new TaggedTextViewImpl(new TaggedTextImpl()))
        );
        // Only the comment row type is registered, so the map this builder produces has no entry
        // for any other node type.
        NodeTypesConvertViewManagerBuilder builder = new NodeTypesConvertViewManagerBuilder();

        // Comment row
        builder.setNodeTypeConvertViewManager(
                dataProviderFactory.getRowSetupComment().getNodeType(),
                (new NodeConvertViewManager<MatchCommentsCommentViewHolder>(
                        MatchCommentsCommentViewHolder.class,
                        R.layout.fragment_event_detail_tab_match_comments_row_comment,
                        new RowDefaultFiller<>(
                                (RowDefaultViewImpl) dataProviderFactory.getRowSetupComment().getNodeViewImpl(),
                                dataProviderFactory.getRowSetupComment().getNodeViewFiller()
                        )
                )).getConvertViewManager()
        );


        // The analytics event type is null, so this tab is given no analytics type. The false flag
        // passed to TabListableRowViewFactory is the same one the live-comments factory passes.
        return new MenuTabsViewDataProviderImpl(
                dataProviderFactory.getDataProvider(),
                new TabListableRowViewFactory(builder.createNodeTypesConvertViewManager(), false),
                null
        );
    }
}
