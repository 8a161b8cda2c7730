/*
 * Wires the live comments screen: three row setups pair the comment, cricket ball and cricket over
 * node types with a view filler and a view, and a MenuTabsDataProvider is built from the root node
 * and those setups. The getters return the same setup instances that were registered with the
 * provider, so a caller holding a setup and the provider sees the same objects.
 */
package eu.ralravik.sharedlib.data.table.view.liveComments;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.nodeList.MenuTabsDataProvider;
import eu.ralravik.sharedlib.data.table.view.nodeList.MenuTabsDataProviderBuilder;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetup;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetupImpl;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;
import eu.ralravik.sharedlib.event.detail.taggedText.view.TaggedTextFiller;

public class LiveCommentsDataProviderImpl<CV extends LiveCommentsCommentView, BV extends LiveCommentsBallView, OV extends LiveCommentsOverView> implements LiveCommentsDataProvider<CV, BV, OV> {

    /**
     * The filler type parameters use the base view interfaces, while the view slot keeps the
     * caller's concrete subtype.
     */
    private final NodeRowSetup<NodeViewFiller<LiveCommentsCommentView>, CV> rowComment;
    private final NodeRowSetup<NodeViewFiller<LiveCommentsBallView>, BV> rowBall;
    private final NodeRowSetup<NodeViewFiller<LiveCommentsOverView>, OV> rowOver;
    private final MenuTabsDataProvider menuTabsDataProvider;

    /**
     * Each of the three views passed in becomes the view slot of its own row setup.
     */
    public LiveCommentsDataProviderImpl(Node rootNode, CV viewComment, BV viewBall, OV viewOver) {

        // Each setup that renders tagged text gets its own TaggedTextFiller instance; the over
        // filler takes none.
        rowComment = new NodeRowSetupImpl<NodeViewFiller<LiveCommentsCommentView>, CV>(
                NodeType.ROW_COMMENT,
                new NodeViewFiller<LiveCommentsCommentView>(new LiveCommentsCommentNodeFiller(new TaggedTextFiller())),
                viewComment
        );

        rowBall = new NodeRowSetupImpl<NodeViewFiller<LiveCommentsBallView>, BV>(
                NodeType.ROW_CRICKET_BALL,
                new NodeViewFiller<LiveCommentsBallView>(new LiveCommentsBallNodeFiller(new TaggedTextFiller())),
                viewBall
        );

        rowOver = new NodeRowSetupImpl<NodeViewFiller<LiveCommentsOverView>, OV>(
                NodeType.ROW_CRICKET_OVER,
                new NodeViewFiller<LiveCommentsOverView>(new LiveCommentsOverNodeFiller()),
                viewOver
        );

        // The setups must be assigned before this point because the builder is given them; they
        // are added in comment, ball, over order.
        menuTabsDataProvider = new MenuTabsDataProviderBuilder()
                .setRootNode(rootNode)
                .addRowSetup(rowComment)
                .addRowSetup(rowBall)
                .addRowSetup(rowOver)
                .build();

    }

    @Override
    public NodeRowSetup<NodeViewFiller<LiveCommentsCommentView>, CV> getRowSetupComment() {
        return rowComment;
    }

    @Override
    public NodeRowSetup<NodeViewFiller<LiveCommentsBallView>, BV> getRowSetupBall() {
        return rowBall;
    }

    @Override
    public NodeRowSetup<NodeViewFiller<LiveCommentsOverView>, OV> getRowSetupOver() {
        return rowOver;
    }

    @Override
    public MenuTabsDataProvider getDataProvider() {
        return menuTabsDataProvider;
    }
}
