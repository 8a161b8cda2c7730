/*
 * Base class for overlays that inflate a layout chosen by the subclass into themselves during
 * construction, and then swallow every touch. Because both touch handlers return true, touches
 * landing on the overlay reach neither its children nor the views beneath it.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public abstract class ActionBarOverlayView extends RelativeLayout {

    private Context context;
    private LayoutInflater inflater;

    public ActionBarOverlayView(Context context) {
        super(context);
        this.context = context;
        initLayout();
    }

    public ActionBarOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initLayout();
    }

    public ActionBarOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initLayout();
    }

    /**
     * Runs from every constructor, so getLayoutId is called before subclass fields exist. The
     * inflater is looked up on first use, and a missing service stops construction.
     */
    protected void initLayout() {
        if (inflater == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater == null) {
                throw new AssertionError("LayoutInflater not found.");
            }
        }
        inflater.inflate(getLayoutId(), this, true);
    }

    protected abstract int getLayoutId();

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting every touch sequence keeps children from handling any part of it, and
        // onTouchEvent below then consumes it.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
