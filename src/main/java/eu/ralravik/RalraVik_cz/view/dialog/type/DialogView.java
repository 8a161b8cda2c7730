/*
 * Full-screen overlay base that inflates a layout into itself on a transparent background and
 * blocks touches from reaching what lies beneath while it is visible. Touches inside the
 * centre_wrap child go on to the dialog's own views. Touches anywhere else are intercepted and
 * then consumed by onTouchEvent.
 */
package eu.ralravik.RalraVik_cz.view.dialog.type;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import eu.ralravik.RalraVik_cz.R;

public abstract class DialogView extends RelativeLayout {

    private Context context;
    private LayoutInflater inflater;
    private ViewGroup content;

    public DialogView(Context context, final int layoutId) {
        super(context);
        this.context = context;
        initLayout(layoutId);
    }

    /**
     * Runs inside the superclass constructor, so a subclass override sees none of its own fields
     * assigned yet.
     */
    protected void initLayoutHook() {

    }

    protected final void initLayout(int layoutId) {
        if (inflater == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            if (inflater == null) {
                throw new AssertionError("LayoutInflater not found.");
            }
        }

        inflater.inflate(layoutId, this, true);
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        // Null when the layout lacks centre_wrap, in which case every touch on the visible dialog
        // is intercepted.
        content = (ViewGroup) findViewById(R.id.centre_wrap);
        initLayoutHook();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getVisibility() == VISIBLE) {
            if (content == null)
                return true;
            else {
                // The hit rectangle is in the coordinates of content's parent and the touch point
                // is in this view's, so the test matches while content is a direct child of this
                // view.
                Rect hitRect = new Rect();
                content.getHitRect(hitRect);
                boolean contains = hitRect.contains((int) ev.getX(), (int) ev.getY());
                return !contains;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch that reaches a visible dialog; when it is hidden,
        // touches pass on.
        return getVisibility() == VISIBLE;
    }
}
