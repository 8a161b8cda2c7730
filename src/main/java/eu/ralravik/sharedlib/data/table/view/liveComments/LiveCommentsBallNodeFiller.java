/*
 * Fills a ball-by-ball view from a cricket ball row node: the ball number, a coloured ball showing
 * its value, and a tagged-text comment.
 */
package eu.ralravik.sharedlib.data.table.view.liveComments;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.PropertyType;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeFiller;
import eu.ralravik.sharedlib.event.detail.ballByBall.BallModel;
import eu.ralravik.sharedlib.event.detail.taggedText.view.TaggedTextFiller;

public class LiveCommentsBallNodeFiller implements NodeFiller<LiveCommentsBallView> {

    private final TaggedTextFiller taggedTextFiller;

    public LiveCommentsBallNodeFiller(TaggedTextFiller taggedTextFiller) {
        this.taggedTextFiller = taggedTextFiller;
    }

    @Override
    public boolean fillBeforeChildren(Node node, LiveCommentsBallView view) {
        switch (node.getType()) {
            case ROW_CRICKET_BALL:
                view.fillOverBall(
                        node.getProperty(PropertyType.BALL_NUMBER)
                );

                // Unknown or missing ball type identifiers fall back to the OTHERS background
                // colour.
                BallModel.Type ballType = BallModel.Type.getByIdent(node.getProperty(PropertyType.BALL_TYPE));
                int color = ballType == null ? BallModel.Type.OTHERS.colorBg : ballType.colorBg;
                String value = node.getProperty(PropertyType.BALL_VALUE);
                // A missing value is shown as an empty ball instead of passing null on to the
                // view.
                value = value == null ? "" : value;
                // Values longer than one character use the small text size, e.g. "4" is drawn at
                // normal size and "10" at small size.
                boolean small = value.length() > 1;
                view.fillBallView(color, value, small ? view.getBallTextSizeSmall() : view.getBallTextSizeNormal());

                // The COMMENT property is rendered into the view's tagged-text view by the
                // injected filler.
                taggedTextFiller.fill(
                        node.getProperty(PropertyType.COMMENT),
                        view.getTaggedTextViewForComment()
                );
                break;
            case ROW_COMMENT:
            case ROW_CRICKET_OVER:
                // fill in other classes
                break;

        }

        // Returns false for every node type; nodes other than ROW_CRICKET_BALL leave the view
        // untouched.
        return false;
    }

    @Override
    public void fillAfterChildren(Node node, LiveCommentsBallView view) {

    }
}
