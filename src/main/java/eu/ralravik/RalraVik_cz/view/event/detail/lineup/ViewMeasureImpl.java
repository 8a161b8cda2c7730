/*
 * Returns a view's full horizontal footprint: it measures the view, then adds the left and right
 * margins when its layout params carry margins.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.lineup;

import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.view.util.Measure;

public class ViewMeasureImpl implements ViewMeasure {
    @Override
    public int getWidth(View view) {
        Measure.measureView(view);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        int marginExtra = 0;

        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) layoutParams;
            marginExtra = mp.leftMargin + mp.rightMargin;
        }

        // For example, a measured width of 100 px with margins of 8 and 12 gives 120. A view
        // without margin params returns its measured width alone.
        return marginExtra + view.getMeasuredWidth();
    }
}
