package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * After layout, this view deletes hideable spans while the text is wider than the view, then
 * ellipsizes the span marked ELLIPSIS_AT_START or ELLIPSIS_AT_END into the remaining width.
 */
public class TextViewSpannableTrim extends AppCompatTextView {
    private CharSequence originalText;
    private SpannableStringBuilder builder = new SpannableStringBuilder();

    /**
     * Records each new text so that getText returns it instead of the TextView's own text.
     */
    private final TextWatcher textCacheInvalidator = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            originalText=s;
        }

        @Override
        public void afterTextChanged(Editable s) {}
    };

    public TextViewSpannableTrim(Context context) {
        super(context);
        addTextChangedListener(textCacheInvalidator);
    }

    public TextViewSpannableTrim(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(textCacheInvalidator);
    }

    public TextViewSpannableTrim(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(textCacheInvalidator);
    }

    @Override
    public CharSequence getText() {
        // Before any change is reported, it falls back to the TextView's text.
        return originalText==null ? super.getText() : originalText;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Layout layout = getLayout();
        // super.getText is called so the overridden getText is bypassed.
        CharSequence viewText = super.getText();

        // Only spanned text is processed; plain strings are left as laid out.
        if (layout.getText() instanceof Spanned) {

            // Simply deletes spans here - messes text. It is only intended as workaround
            // until better implementation (to progressively delete spans and check overflow
            // in background will be found ...
            removiHideableSpans(layout, viewText);

            Spanned layoutSpanned = (Spanned) layout.getText();
            TextUtils.TruncateAt ellipsize;
            int ellipsizedSpanStart;
            int ellipsizedSpanEnd;

            // getSpanStart returns -1 when the mark is absent. The start mark is checked first, so
            // it wins when both marks are present.
            ellipsizedSpanStart = layoutSpanned.getSpanStart(SpannableTrims.ELLIPSIS_AT_START);
            if (ellipsizedSpanStart >= 0) {
                ellipsize = TextUtils.TruncateAt.START;
                ellipsizedSpanEnd = layoutSpanned.getSpanEnd(SpannableTrims.ELLIPSIS_AT_START);
            } else {
                ellipsizedSpanStart = layoutSpanned.getSpanStart(SpannableTrims.ELLIPSIS_AT_END);
                if (ellipsizedSpanStart >= 0) {
                    ellipsize = TextUtils.TruncateAt.END;
                    ellipsizedSpanEnd = layoutSpanned.getSpanEnd(SpannableTrims.ELLIPSIS_AT_END);
                } else {
                    // No changes needed
                    return;
                }
            }

            float nonellipsizedSpaceWidth=countNonellipsizeSpace(layout,viewText,ellipsizedSpanStart,ellipsizedSpanEnd);

            // The available width is the view width minus the width outside the span. For example,
            // 300px minus 80px leaves 220px for the span.
            CharSequence toEllipsize = layoutSpanned.subSequence(ellipsizedSpanStart,
                    ellipsizedSpanEnd);

            // Ellipsize to the text span (whole text)
            CharSequence ellipsized = TextUtils.ellipsize(
                    toEllipsize,
                    layout.getPaint(), // Control sequences are not drawn
                    getWidth() - nonellipsizedSpaceWidth,
                    ellipsize);

            // Text is replaced only when something was cut, which stops the relayout triggered by
            // setText from looping.
            if (ellipsized.length() < toEllipsize.length()) {
                // Ellipsizing has deleted something, so we have to change the visible text ...
                ellipsizeText(viewText, layoutSpanned, ellipsizedSpanStart, ellipsizedSpanEnd,
                        ellipsized);
            }
        }
    }

    /**
     * Measures the text before and after the span, plus two spaces of margin when that text is not
     * empty.
     */
    private float countNonellipsizeSpace(Layout layout, CharSequence viewText,int start,int end) {
        // Calculate width of the text outside the ellipsized span

        builder.clear();
        builder.clearSpans();

        builder.append(viewText,0,start).append(viewText, end, viewText.length());
        if (builder.length() > 0) {
            // 2 * space width
            builder.append("  ");
        }

        return Layout.getDesiredWidth(
                builder, layout.getPaint()); // Control sequences are not drawn
    }

    private void removiHideableSpans(Layout layout, CharSequence viewText) {
        // Text can be deleted only when the view holds an Editable; otherwise hideable spans stay.
        if (viewText instanceof Editable) {
            Editable editable = (Editable) viewText;
            // Removal runs from the last span to the first, so later text goes first, and it stops
            // as soon as the text fits.
            TextViewSpannableTrim.Hideable[] hideableSpans = editable.getSpans(0, editable.length(), TextViewSpannableTrim.Hideable.class);

            // must be deleted by begin .. delete by end order
            for (int i = hideableSpans.length - 1; i >= 0; i--) {
                // first check if possible overflow
                if (! checkPossibleOverflow(layout,viewText))
                    break;
                int spanStart =  editable.getSpanStart(hideableSpans[i]);
                int spanEnd = editable.getSpanEnd(hideableSpans[i]);
                // delete span in a little bit slower way, but its not so time consuming operation
                editable.removeSpan(hideableSpans[i]);
                // The span is detached before its text is deleted.
                editable.delete(spanStart, spanEnd);
            }
        }
    }

    /**
     * Rebuilds the text as the part before the span, the ellipsized span, then the rest. setText
     * causes another layout, which then finds nothing left to cut.
     */
    private void ellipsizeText(CharSequence viewText,Spanned layoutSpanned, int ellipsizedSpanStart, int ellipsizedSpanEnd, CharSequence ellipsized) {
        // Must be ellipsized - parts before and after ellipsized part, then ellipsized part

        builder.clear();
        builder.clearSpans();

        builder.append(layoutSpanned,0,ellipsizedSpanStart)
                .append(ellipsized)
                .append(viewText,ellipsizedSpanEnd,viewText.length());

        setText(builder);
        requestLayout();
        invalidate();
    }

    /**
     * Compares the single-line desired width with the view width; for example, 350 against 300
     * counts as overflow.
     */
    private boolean checkPossibleOverflow(Layout layout, CharSequence viewText) {
        float maxWidth = getWidth();
        float desiredWidth = Layout.getDesiredWidth(viewText, layout.getPaint());
        return desiredWidth > maxWidth;
    }


    /**
     * Marker type for removable text. Each span needs its own instance, because setting a span
     * object that is already attached only moves it.
     */
    private static class Hideable {
    }

     private enum SpannableTrims {
        /** Ellipsis at start of text **/
        ELLIPSIS_AT_START,
        /** Ellipsis at end of text **/
        ELLIPSIS_AT_END,

        /** Marks text that can be removed when it does not fit **/
        HIDEABLE;

        /**
         * Ellipsis marks are the shared enum constants themselves, so each text holds at most one
         * of each.
         */
        public Object getMark() {
            return this == HIDEABLE ? new Hideable() : this;
        }
    }

     static public CharSequence ellipsizeText(String text) {
        SpannableString ellipsizeText = new SpannableString(text);
        // Marks the whole string for ellipsizing at its end.
        ellipsizeText.setSpan(SpannableTrims.ELLIPSIS_AT_END.getMark(), 0, ellipsizeText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return ellipsizeText;
    }

    /**
     * start and end must lie within the spannable.
     */
    static public void setHideableSpan(Spannable spannable, int start, int end) {
        spannable.setSpan(SpannableTrims.HIDEABLE.getMark(), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

}
