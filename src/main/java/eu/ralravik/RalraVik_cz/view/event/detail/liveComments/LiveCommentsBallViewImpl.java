/*
 * Row view for a ball entry in live comments, built on the holder handling of RowDefaultViewImpl.
 * It writes the over label and the ball's background, text and size into the holder. The comment
 * TextView goes to a TaggedTextViewImpl, and that delegate is kept in step with this row on
 * setViewHolder and recycle.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.liveComments;

import android.util.TypedValue;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.event.detail.ballByBall.BallByBallRowViewImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultViewImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.taggedText.TaggedTextViewImpl;
import eu.ralravik.sharedlib.data.table.view.liveComments.LiveCommentsBallView;
import eu.ralravik.sharedlib.event.detail.taggedText.view.TaggedTextView;

public class LiveCommentsBallViewImpl
        extends RowDefaultViewImpl<LiveCommentsBallHolder>
        implements LiveCommentsBallView
{
    private final TaggedTextViewImpl taggedTextViewComment;

    public LiveCommentsBallViewImpl(TaggedTextViewImpl taggedTextViewComment) {
        this.taggedTextViewComment = taggedTextViewComment;
    }

    @Override
    public void fillOverBall(String over) {
        getViewHolder().textOverBall.setText(over);
    }

    @Override
    public void fillBallView(int resId2, String ballText, int textSize) {
        TextView textViewBall = getViewHolder().textBall;
        BallByBallRowViewImpl.setBackgroundResource(textViewBall, resId2);
        textViewBall.setText(ballText);
        // The size is applied in dip units, so the 15 and 12 returned below are density
        // independent.
        textViewBall.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
    }

    @Override
    public int getBallTextSizeNormal() {
        return 15;
    }

    @Override
    public int getBallTextSizeSmall() {
        return 12;
    }

    @Override
    public void setViewHolder(LiveCommentsBallHolder viewHolder) {
        super.setViewHolder(viewHolder);
        // The comment TextView goes to the tagged text delegate, which getTaggedTextViewForComment
        // returns to callers.
        this.taggedTextViewComment.setViewHolder(viewHolder.textComment);
    }

    @Override
    public void recycle() {
        super.recycle();
        this.taggedTextViewComment.recycle();
    }

    @Override
    public TaggedTextView getTaggedTextViewForComment() {
        return this.taggedTextViewComment;
    }
}
