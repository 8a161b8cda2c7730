package eu.ralravik.RalraVik_cz.view.util.span;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable span that is also told each touch phase (MotionEvent actions) over it.
 */
public abstract class TouchableSpan extends ClickableSpan {
    /**
     * event is an action code, not the MotionEvent itself.
     */
    public abstract boolean onTouch(View widget, int event);
}
