/*
 * Renders a reusable TaggedTextImpl into a TextView. getEmptyTaggedText clears the shared tagged
 * text and hands it out to be filled, then fillWithTaggedText writes its spans into the current
 * text view. A text view must be set with setViewHolder before filling, and recycle drops it.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.taggedText;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.TaggedTextImpl;
import eu.ralravik.sharedlib.event.detail.taggedText.view.TaggedTextView;
import eu.ralravik.sharedlib.utils.taggedText.TaggedText;

public class TaggedTextViewImpl implements TaggedTextView {

    private final TaggedTextImpl taggedText;
    private TextView viewHolder;

    public TaggedTextViewImpl(TaggedTextImpl taggedText) {
        this.taggedText = taggedText;
    }

    @Override
    public TaggedText getEmptyTaggedText() {
        taggedText.clean();
        return taggedText;
    }

    @Override
    public void fillWithTaggedText() {
        viewHolder.setText(taggedText.getSpanBuilder(), TextView.BufferType.SPANNABLE);
        // Link movement is turned on only when a clickable link exists and is reset otherwise, so
        // a reused text view does not keep it.
        if (taggedText.hasClickableLink()) {
            viewHolder.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            viewHolder.setMovementMethod(null);
        }
    }

    public void recycle() {
        viewHolder = null;
    }

    public void setViewHolder(TextView viewHolder) {
        this.viewHolder = viewHolder;
    }
}
