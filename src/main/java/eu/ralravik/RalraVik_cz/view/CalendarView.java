/*
 * LinearLayout that consumes every touch event sent to it: onTouchEvent always returns true, so it
 * claims each gesture, including taps on its empty areas. Its constructors only forward to
 * LinearLayout.
 */
package eu.ralravik.RalraVik_cz.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class CalendarView extends LinearLayout {
    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public CalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }




    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return true;
    }


}
