/*
 * FrameLayout that paints a two-sided comparison bar as its background. After every layout pass,
 * drawProgress takes a mutable copy of a layered drawable and insets its layers so the left and
 * right bars grow outward from a central divider in proportion to leftValue and rightValue. It
 * colours the larger side as a win and sets the result as the background. The setters only store
 * values, so the bar changes at the next layout or an explicit drawProgress call.
 */
package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.R;

public class DoubleProgressBarView extends FrameLayout {

    protected int leftValue = 0;
    protected int rightValue = 0;
    /**
     * Divider width in pixels, converted from dp by setDividerWidth.
     */
    protected int dividerRawWidth = 0;

    public static final int DEFAULT_DIVIDER_WIDTH_DP = 2;


    public DoubleProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDividerWidth(DEFAULT_DIVIDER_WIDTH_DP);
    }

    public int getLeftValue() {
        return leftValue;
    }

    public void setLeftValue(int leftValue) {
        this.leftValue = leftValue;
    }

    public int getRightValue() {
        return rightValue;
    }

    public void setRightValue(int rightValue) {
        this.rightValue = rightValue;
    }

    public void setDividerWidth(int dp) {
        this.dividerRawWidth = Common.dimensionToPx(dp);
    }

    public int getDividerRawWidth() {
        return dividerRawWidth;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The geometry depends on getWidth, which is only known once layout has run.
        drawProgress();
    }

    public void drawProgress()
    {
        int leftValue = getLeftValue();
        int rightValue = getRightValue();
        Context context = App.getContext();
        // mutate() lets the inset and colour changes apply to this copy only, not to other
        // drawables loaded from the same resource.
        LayerDrawable progressbarNeutral = (LayerDrawable)context.getResources().getDrawable(R.drawable.event_statistics_percent_bar).mutate();
        int w = getWidth();
        int dividerRawWidth = getDividerRawWidth();
        // Length of each half beside the divider, e.g. width 300 with a 4 px divider gives 148.
        int split = (w / 2) - (dividerRawWidth / 2);

        // we'll sum up values from left and right side of divider
        int allValues = leftValue + rightValue;

        // according to how large value the left and right side have, we'll set
        // the "end" of the line somewhere on the left and right side of divider
        int endLeft = leftValue > 0 ? split - (split * leftValue / allValues) : split;
        // Example with split 148: left 3 and right 1 give endLeft = 148-111 = 37 and endRight =
        // 148-37 = 111, so the left bar is 111 px long and the right bar 37 px. A zero value
        // leaves that bar empty, and if both values are zero neither division runs.
        int endRight = rightValue > 0 ? split - (split * rightValue / allValues) : split;

        // now we just have to apply final distances to the two edges into the drawable
        progressbarNeutral.setLayerInset(1, endLeft, 0, (split + dividerRawWidth), 0);
        // Layer 1 spans from endLeft up to the divider's left edge, and layer 2 from the divider's
        // right edge out to endRight from the far end.
        progressbarNeutral.setLayerInset(2, (split + dividerRawWidth), 0, endRight, 0);
        // Insetting layer 3 by split on both sides leaves only the middle strip, about
        // dividerRawWidth wide, for the divider.
        progressbarNeutral.setLayerInset(3, split, 0, split, 0);

        // Set colors
        GradientDrawable leftDrawable = (GradientDrawable)progressbarNeutral.findDrawableByLayerId(R.id.event_statistics_percent_bar_home);
        GradientDrawable rightDrawable = (GradientDrawable)progressbarNeutral.findDrawableByLayerId(R.id.event_statistics_percent_bar_away);

        int colorWin = ContextCompat.getColor(context, R.color.event_detail_statisitics_bar_win);
        int colorLoss = ContextCompat.getColor(context, R.color.event_detail_statisitics_bar_loss);

        // Ties, including both values being zero, colour both sides as a loss.
        if(leftValue > rightValue) {
            leftDrawable.setColor(colorWin);
            rightDrawable.setColor(colorLoss);
        }
        else if(leftValue < rightValue){
            leftDrawable.setColor(colorLoss);
            rightDrawable.setColor(colorWin);
        }
        else{
            leftDrawable.setColor(colorLoss);
            rightDrawable.setColor(colorLoss);
        }

        setBackground(progressbarNeutral);
    }
}
