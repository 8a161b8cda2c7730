package eu.ralravik.sharedlib.data.table.view.liveComments;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.model.PropertyType;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeFiller;
import eu.ralravik.sharedlib.event.detail.taggedText.view.TaggedTextFiller;

/**
 * Fills a comment row with its tagged COMMENT text.
 */
public class LiveCommentsCommentNodeFiller implements NodeFiller<LiveCommentsCommentView> {

    private final TaggedTextFiller taggedTextFiller;

    public LiveCommentsCommentNodeFiller(TaggedTextFiller taggedTextFiller) {
        this.taggedTextFiller = taggedTextFiller;
    }

    @Override
    public boolean fillBeforeChildren(Node node, LiveCommentsCommentView view) {
        // Only ROW_COMMENT nodes are filled; any other type leaves the view unchanged.
        if (node.getType() == NodeType.ROW_COMMENT) {
            // The COMMENT property is passed as given, null included, to the tagged text filler.
            taggedTextFiller.fill(node.getProperty(PropertyType.COMMENT), view.getTaggedTextViewForComment());
        }
        // Returns false for every node, so the children of a comment row are not filled into this
        // view.
        return false;
    }

    @Override
    public void fillAfterChildren(Node node, LiveCommentsCommentView view) {
    }
}
