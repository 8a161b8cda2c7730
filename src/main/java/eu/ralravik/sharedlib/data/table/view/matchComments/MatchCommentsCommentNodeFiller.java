package eu.ralravik.sharedlib.data.table.view.matchComments;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.model.PropertyType;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeFiller;
import eu.ralravik.sharedlib.event.detail.taggedText.view.TaggedTextFiller;

/**
 * Fills a match comment row with its tagged COMMENT text.
 */
public class MatchCommentsCommentNodeFiller implements NodeFiller<MatchCommentsCommentView> {

    private final TaggedTextFiller taggedTextFiller;

    public MatchCommentsCommentNodeFiller(TaggedTextFiller taggedTextFiller) {
        this.taggedTextFiller = taggedTextFiller;
    }

    @Override
    public boolean fillBeforeChildren(Node node, MatchCommentsCommentView view) {
        // Only ROW_COMMENT nodes are filled, the same rule as LiveCommentsCommentNodeFiller; other
        // types leave the view unchanged.
        if (node.getType() == NodeType.ROW_COMMENT) {
            // The COMMENT property is passed as given, null included.
            taggedTextFiller.fill(node.getProperty(PropertyType.COMMENT), view.getTaggedTextViewForComment());
        }
        // Returns false for every node, so a match comment row's children are not filled into this
        // view.
        return false;
    }

    @Override
    public void fillAfterChildren(Node node, MatchCommentsCommentView view) {
    }
}
