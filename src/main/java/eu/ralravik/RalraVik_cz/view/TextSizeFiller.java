package eu.ralravik.RalraVik_cz.view;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Sets the text size, in dp, that an integer resource gives; there is no model.
 */
public class TextSizeFiller implements ViewHolderFiller<TextView, Void> {

    private final int textSizeDpResId;

    public TextSizeFiller(int textSizeDpResId) {
        this.textSizeDpResId = textSizeDpResId;
    }

    @Override
    public void fillHolder(Context context, TextView holder, Void model) {
        // The resource is read as a plain integer and taken as dp, so 14 gives 14dp, scaled by
        // screen density but not by the font-size setting.
        holder.setTextSize(TypedValue.COMPLEX_UNIT_DIP, context.getResources().getInteger(textSizeDpResId));
    }
}
