/*
 * Forwards touch actions to the TouchableSpan under the finger, but only while the finger stays on
 * the span where the gesture began. Each event is mapped to a span by getTouchedSpan, which turns
 * view coordinates into a text offset. The span picked on ACTION_DOWN is kept in a field across
 * the later events of that gesture.
 */
package eu.ralravik.RalraVik_cz.view.util.span;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class TouchableLinkMovementMethod extends LinkMovementMethod {

    /**
     * Span pressed at the last ACTION_DOWN, or null when the gesture began outside every span or
     * was cancelled.
     */
    private TouchableSpan touchableSpan;

    @Override
    public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent event) {
        int action = event.getAction();
        TouchableSpan touchedSpan = getTouchedSpan(textView, spannable, event);
        if (action == MotionEvent.ACTION_DOWN) {
            if (touchedSpan != null) {
                this.touchableSpan = touchedSpan;
                this.touchableSpan.onTouch(textView, action);
            } else {
                this.touchableSpan = null;
            }
        } else if (this.touchableSpan != null) {
            if (this.touchableSpan == touchedSpan) {
                this.touchableSpan.onTouch(textView, action);
            } else {
                // Leaving the pressed span ends the press with a synthetic ACTION_CANCEL, and the
                // rest of that gesture is then ignored.
                this.touchableSpan.onTouch(textView, MotionEvent.ACTION_CANCEL);
                this.touchableSpan = null;
            }
        }
        // Removes any selection before the base class handles the event.
        Selection.removeSelection(spannable);
        return super.onTouchEvent(textView, spannable, event);
    }

    private TouchableSpan getTouchedSpan(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();

        // Subtracting padding and adding scroll turns view coordinates into coordinates inside the
        // text layout.
        x -= textView.getTotalPaddingLeft();
        y -= textView.getTotalPaddingTop();

        x += textView.getScrollX();
        y += textView.getScrollY();

        Layout layout = textView.getLayout();
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);

        TouchableSpan[] touchedSpan = spannable.getSpans(offset, offset, TouchableSpan.class);
        // The check is inclusive at both ends, so an offset equal to the span end still counts as
        // inside.
        return (touchedSpan.length > 0) && isPositionWithinSpan(offset, spannable, touchedSpan[0])
                ? touchedSpan[0]
                : null;
    }

    private boolean isPositionWithinSpan(int offset, Spannable spannable, Object span) {
        return (offset >= spannable.getSpanStart(span) && offset <= spannable.getSpanEnd(span));
    }
}
