package eu.ralravik.sharedlib.data.table.view.liveComments;

import eu.ralravik.sharedlib.event.detail.taggedText.view.TaggedTextView;

/**
 * A cricket ball row: over.ball number, the coloured ball with its value, and the comment.
 */
public interface LiveCommentsBallView {
    void fillOverBall(String over);

    void fillBallView(int color, String ballText, int textSize);

    /**
     * These are the two ball text sizes this view supplies for fillBallView.
     */
    int getBallTextSizeNormal();

    int getBallTextSizeSmall();

    TaggedTextView getTaggedTextViewForComment();
}
