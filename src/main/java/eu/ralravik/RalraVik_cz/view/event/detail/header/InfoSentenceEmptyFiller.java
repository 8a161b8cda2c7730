/*
 * Fills an info-sentence text view by always hiding it, whatever context or model is passed.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class InfoSentenceEmptyFiller implements ViewHolderFiller<TextView, InfoSentenceModel>{

    @Override
    public void fillHolder(Context context, TextView holder, InfoSentenceModel model) {
        // A null holder is skipped, so a layout without this view does not fail.
        if (holder != null) {
            holder.setVisibility(View.GONE);
        }
    }
}
