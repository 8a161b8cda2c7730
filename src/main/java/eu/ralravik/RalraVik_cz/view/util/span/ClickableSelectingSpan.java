/*
 * A TouchableSpan that fills its background while pressed and always paints its text in one fixed
 * color without underline.
 */
package eu.ralravik.RalraVik_cz.view.util.span;

import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

public abstract class ClickableSelectingSpan extends TouchableSpan {

    private boolean isPressed;
    private int colorText;
    private int colorBgSelected;

    public ClickableSelectingSpan(int colorText, int colorBgSelected) {
        this.colorText = colorText;
        this.colorBgSelected = colorBgSelected;
    }

    /**
     * ACTION_DOWN sets the pressed state; any later action other than ACTION_MOVE, such as UP or
     * CANCEL, clears it. Invalidating the widget redraws the text so updateDrawState applies the
     * change. Returns true for every action.
     */
    @Override
    public boolean onTouch(View widget, int event) {
        if (event == MotionEvent.ACTION_DOWN) {
            isPressed = true;
            widget.invalidate();
        } else if(isPressed && event != MotionEvent.ACTION_MOVE) {
            isPressed = false;
            widget.invalidate();
        }

        return true;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);

        // Color 0 is fully transparent, so an unpressed span shows no background.
        int color = 0;
        if(isPressed) {
            color = colorBgSelected;
        }

        ds.bgColor = color;
        ds.setColor(colorText);
        ds.setUnderlineText(false);
    }

    public int getColorText() {
        return colorText;
    }

    public int getColorBgSelected() {
        return colorBgSelected;
    }

}
