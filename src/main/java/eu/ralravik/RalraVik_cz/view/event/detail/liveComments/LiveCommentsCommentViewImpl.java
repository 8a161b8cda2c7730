/*
 * Row view for a plain comment in live comments, with no text filling of its own. The holder's
 * comment TextView is passed to a TaggedTextViewImpl on setViewHolder, and that delegate is
 * recycled together with the row. getTaggedTextViewForComment returns the delegate so that callers
 * write the comment through it.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.liveComments;

import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultViewImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.taggedText.TaggedTextViewImpl;
import eu.ralravik.sharedlib.data.table.view.liveComments.LiveCommentsCommentView;
import eu.ralravik.sharedlib.event.detail.taggedText.view.TaggedTextView;

public class LiveCommentsCommentViewImpl
        extends RowDefaultViewImpl<LiveCommentsCommentHolder>
        implements LiveCommentsCommentView
{

    private final TaggedTextViewImpl taggedTextViewComment;

    public LiveCommentsCommentViewImpl(TaggedTextViewImpl taggedTextViewComment) {
        this.taggedTextViewComment = taggedTextViewComment;
    }

    @Override
    public void setViewHolder(LiveCommentsCommentHolder viewHolder) {
        super.setViewHolder(viewHolder);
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
