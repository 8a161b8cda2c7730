package eu.ralravik.sharedlib.event.detail.taggedText.view;

import eu.ralravik.sharedlib.utils.taggedText.TaggedText;
import eu.ralravik.sharedlib.utils.taggedText.TaggedTextParser;

/**
 * Parses a text with [tag] markup into the view's tagged text and shows it; a null text shows as
 * empty.
 */
public class TaggedTextFiller {
    public void fill(String text, TaggedTextView view) {
        // The view supplies an empty tagged text to parse into. fillWithTaggedText then shows it,
        // even when nothing was parsed.
        TaggedText taggedText = view.getEmptyTaggedText();
        if (text != null) {
            TaggedTextParser.parse(text, taggedText);
        }
        view.fillWithTaggedText();
    }
}
