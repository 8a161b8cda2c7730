package eu.ralravik.RalraVik_cz.view.event.result.filler;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * For sports that show no result text there: the view is cleared and hidden.
 */
public final class EmptyTextViewResultFiller implements ViewHolderFiller<TextView, EventModel> {
    @Override
    public void fillHolder(Context context, TextView textView, EventModel model) {
        // Cleared as well as hidden, so a reused view keeps no text from an earlier event.
        textView.setText("");
        textView.setVisibility(View.GONE);
    }
}
