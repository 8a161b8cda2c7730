/*
 * Builds styled text in one SpannableStringBuilder from tagged pieces, one appendText call per
 * piece in order. Each known tag turns its piece into bold, italic, strikethrough or link spans,
 * or into a line break. A null or unknown tag appends the piece as plain text. The link flag
 * records whether any link piece was added, and clean resets the text, the spans and that flag so
 * the instance can be reused.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.nodeRows;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;

import eu.ralravik.sharedlib.utils.taggedText.TaggedText;

public class TaggedTextImpl implements TaggedText {

    private final SpannableStringBuilder spanBuilder;
    private boolean hasClickableLink = false;

    public TaggedTextImpl() {
        spanBuilder = new SpannableStringBuilder();
    }

    /**
     * Returns the live builder, so later appends also change text already handed to a view.
     */
    public SpannableStringBuilder getSpanBuilder() {
        return spanBuilder;
    }

    @Override
    public void appendText(String text, String tagName, String link) {
        if (tagName == null) {
            spanBuilder.append(text);
        } else {
            switch (tagName) {
                case "b":
                    appendSpan(text, new StyleSpan(Typeface.BOLD));
                    break;
                case "i":
                    appendSpan(text, new StyleSpan(Typeface.ITALIC));
                    break;
                case "s":
                    appendSpan(text, new StrikethroughSpan());
                    break;
                // A line break ignores the piece's text and appends only a newline.
                case "br":
                    spanBuilder.append("\n");
                    break;
                case "url":
                    // With a null link the displayed text itself becomes the span's target.
                    appendSpan(text, new URLSpan(link == null ? text : link));
                    // Lets callers know whether the result needs link click handling on its view.
                    hasClickableLink = true;
                    break;
                case "bi":
                    appendSpan(text, new StyleSpan(Typeface.BOLD_ITALIC));
                    break;
                case "bs":
                    appendSpan(text, new StyleSpan(Typeface.BOLD), new StrikethroughSpan());
                    break;
                case "is":
                    appendSpan(text, new StyleSpan(Typeface.ITALIC), new StrikethroughSpan());
                    break;
                case "urlb":
                    // Both the link and bold spans cover the same range of the appended text.
                    appendSpan(text, new URLSpan(link == null ? text : link), new StyleSpan(Typeface.BOLD));
                    hasClickableLink = true;
                    break;
                default:
                    spanBuilder.append(text);
                    break;
            }
        }
    }

    /**
     * Text, spans and the link flag are all reset, so one instance can build a new text without
     * carrying old styling.
     */
    public void clean() {
        spanBuilder.clear();
        spanBuilder.clearSpans();
        hasClickableLink = false;
    }

    public boolean hasClickableLink() {
        return hasClickableLink;
    }

    private void appendSpan(String text, Object... spans) {
        // The span range starts at the old end; for example, if the builder holds "ab" and "cd" is
        // appended, the spans cover 2 to 4. EXCLUSIVE_EXCLUSIVE keeps text inserted later at
        // either edge outside the span.
        int len = spanBuilder.length();
        spanBuilder.append(text);
        for (Object span : spans)
            spanBuilder.setSpan(span, len, len + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
