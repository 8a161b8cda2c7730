package eu.ralravik.sharedlib.event.detail.taggedText.view;

import eu.ralravik.sharedlib.utils.taggedText.TaggedText;

public interface TaggedTextView {

    /**
     * Returns an empty TaggedText whose parts are filled into view.
     *
     * @return an empty TaggedText
     */
    public TaggedText getEmptyTaggedText();

    /**
     * Fills view with TaggedText.
     */
    public void fillWithTaggedText();

}
