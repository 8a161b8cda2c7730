package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

/**
 * Puts the message into the empty list row. The holder is the row view itself, as passed on by
 * ViewPassHolderFactory.
 */
public class EmptyListMessageFiller implements ViewHolderFiller<Object, String> {
    @Override
    public void fillHolder(Context context, Object holder, String message) {
        View view = (View) holder;
        // The row is either the TextView itself or a layout holding no_match_msg; a row with
        // neither keeps its old text.
        TextView messageView = view instanceof TextView ? (TextView) view : (TextView) view.findViewById(R.id.no_match_msg);
        if (messageView != null) {
            messageView.setText(message);
        }
    }
}
