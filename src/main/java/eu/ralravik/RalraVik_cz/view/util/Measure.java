package eu.ralravik.RalraVik_cz.view.util;

import android.view.View;

public final class Measure {

    private Measure() {
    }

    /**
     * Measures the view with no size limits, so getMeasuredWidth/Height give its wanted size.
     */
    public static void measureView(View view) {
        // With UNSPECIFIED the size argument is ignored, so the 0 sets no limit.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
    }
}
