/*
 * Builds the match comments screen data with a single row type: comment nodes are filled by a
 * MatchCommentsCommentNodeFiller, and the resulting setup is the only one given to the
 * MenuTabsDataProvider built over the root node. The getters return those same instances.
 */
package eu.ralravik.sharedlib.data.table.view.matchComments;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.nodeList.MenuTabsDataProvider;
import eu.ralravik.sharedlib.data.table.view.nodeList.MenuTabsDataProviderBuilder;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetup;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetupImpl;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;
import eu.ralravik.sharedlib.event.detail.taggedText.view.TaggedTextFiller;

public class MatchCommentsDataProviderImpl<MCV extends MatchCommentsCommentView> implements MatchCommentsDataProvider<MCV> {

    private final NodeRowSetup<NodeViewFiller<MatchCommentsCommentView>, MCV> rowComment;
    private final MenuTabsDataProvider menuTabsDataProvider;

    public MatchCommentsDataProviderImpl(Node rootNode, MCV viewComment) {

        // Pairs ROW_COMMENT nodes with a filler that wraps a fresh TaggedTextFiller and with the
        // caller's view; the filler is typed on the base view interface.
        rowComment = new NodeRowSetupImpl<NodeViewFiller<MatchCommentsCommentView>, MCV>(
                NodeType.ROW_COMMENT,
                new NodeViewFiller<MatchCommentsCommentView>(new MatchCommentsCommentNodeFiller(new TaggedTextFiller())),
                viewComment
        );

        // Built only after rowComment is assigned, because the setup is passed into the builder.
        menuTabsDataProvider = new MenuTabsDataProviderBuilder()
                .setRootNode(rootNode)
                .addRowSetup(rowComment)
                .build();
    }

    @Override
    public NodeRowSetup<NodeViewFiller<MatchCommentsCommentView>, MCV> getRowSetupComment() {
        return rowComment;
    }


    @Override
    public MenuTabsDataProvider getDataProvider() {
        return menuTabsDataProvider;
    }
}
