package eu.ralravik.RalraVik_cz.view.participant;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Shows the text, or hides the view when the text is null or empty.
 */
public class TextViewFiller implements ViewHolderFiller<TextView, String> {
    @Override
    public void fillHolder(Context context, TextView textView, String text) {
        if (text == null || text.isEmpty()) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            // Set again because a reused view may have been hidden for an earlier empty text.
            textView.setVisibility(View.VISIBLE);
        }
    }
}
