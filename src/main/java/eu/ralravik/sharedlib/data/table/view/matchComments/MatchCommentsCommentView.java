package eu.ralravik.sharedlib.data.table.view.matchComments;

import eu.ralravik.sharedlib.event.detail.taggedText.view.TaggedTextView;

/**
 * A comment row of the match comments, whose text is tagged text.
 */
public interface MatchCommentsCommentView {
    TaggedTextView getTaggedTextViewForComment();
}
