/*
 * FrameLayout that passes each touch event it receives in onTouchEvent to its first child and
 * returns that child's result.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Forwards its touch events to its first child.
 */
public class TouchDelegateView extends FrameLayout {

	public TouchDelegateView(Context context) {
		super(context);
	}

	public TouchDelegateView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TouchDelegateView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onTouchEvent(MotionEvent me) {
		// Needs at least one child, since getChildAt(0) returns null for an empty layout.
		return getChildAt(0).onTouchEvent(me);
	}
}
