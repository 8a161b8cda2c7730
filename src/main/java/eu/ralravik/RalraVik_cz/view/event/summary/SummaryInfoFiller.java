/*
 * Shows the summary info box with its text when the model has non-empty text and hides it
 * otherwise. A layout without the box, which leaves the root null, is not touched.
 */
package eu.ralravik.RalraVik_cz.view.event.summary;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.summaryInfo.SummaryInfoModel;

public class SummaryInfoFiller implements ViewHolderFiller<SummaryInfoHolder, SummaryInfoModel> {

    @Override
    public void fillHolder(Context context, SummaryInfoHolder holder, SummaryInfoModel model) {
        if (holder.rootLayout != null) {
            String infoText = model.getInfoText();
            // Null and empty text both collapse the box with GONE, so it takes no space in the
            // layout.
            if (infoText != null && !infoText.isEmpty()) {
                holder.rootLayout.setVisibility(View.VISIBLE);
                holder.infoText.setText(infoText);
            } else {
                holder.rootLayout.setVisibility(View.GONE);
            }
        }
    }
}
