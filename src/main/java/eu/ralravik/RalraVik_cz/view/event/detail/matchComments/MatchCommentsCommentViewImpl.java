/*
 * Row view for a match comment that hands the comment text to a TaggedTextViewImpl. setViewHolder
 * stores the holder in the base class and then gives its textComment view to the tagged-text view,
 * and recycle releases both in the same order. getTaggedTextViewForComment returns that same
 * instance, so the comment text is written through it.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.matchComments;

import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultViewImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.taggedText.TaggedTextViewImpl;
import eu.ralravik.sharedlib.data.table.view.matchComments.MatchCommentsCommentView;
import eu.ralravik.sharedlib.event.detail.taggedText.view.TaggedTextView;

public class MatchCommentsCommentViewImpl extends RowDefaultViewImpl<MatchCommentsCommentViewHolder> implements MatchCommentsCommentView {

    private final TaggedTextViewImpl taggedTextViewComment;

    public MatchCommentsCommentViewImpl(TaggedTextViewImpl taggedTextViewComment) {
        this.taggedTextViewComment = taggedTextViewComment;
    }

    @Override
    public void setViewHolder(MatchCommentsCommentViewHolder viewHolder) {
        super.setViewHolder(viewHolder);
        // viewHolder must be non-null with textComment bound, or this line throws
        // NullPointerException.
        taggedTextViewComment.setViewHolder(viewHolder.textComment);
    }

    @Override
    public void recycle() {
        super.recycle();
        taggedTextViewComment.recycle();
    }

    @Override
    public TaggedTextView getTaggedTextViewForComment() {
        return taggedTextViewComment;
    }
}
