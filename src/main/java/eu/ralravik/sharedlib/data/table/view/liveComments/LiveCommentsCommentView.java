package eu.ralravik.sharedlib.data.table.view.liveComments;

import eu.ralravik.sharedlib.event.detail.taggedText.view.TaggedTextView;

/**
 * Supplies the tagged text view that LiveCommentsCommentNodeFiller fills with the COMMENT
 * property.
 */
public interface LiveCommentsCommentView {
    TaggedTextView getTaggedTextViewForComment();
}
