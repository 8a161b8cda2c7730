/*
 * Shows an info sentence in a text view, taking the text, text color and background from the
 * model, or hides the view when there is nothing to show.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class InfoSentenceFiller implements ViewHolderFiller<TextView, InfoSentenceModel> {
    @Override
    public void fillHolder(Context context, TextView holder, InfoSentenceModel model) {
        if (holder != null) {
            // A null model and a null or empty text both set GONE, so text from an earlier fill
            // stays hidden.
            if (model == null) {
                holder.setVisibility(View.GONE);
            } else {
                String text = model.getText();
                if (text == null || text.equals("")) {
                    holder.setVisibility(View.GONE);
                } else {
                    holder.setVisibility(View.VISIBLE);
                    holder.setText(text);
                    // getTextColor gives a color resource id, resolved here through ContextCompat,
                    // while the background id is applied directly as a resource.
                    holder.setTextColor(ContextCompat.getColor(context, model.getTextColor()));
                    holder.setBackgroundResource(model.getBackgroundResource());
                }
            }
        }

    }
}
