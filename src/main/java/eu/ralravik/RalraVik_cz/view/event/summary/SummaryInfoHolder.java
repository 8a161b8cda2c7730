/*
 * Looks up the summary info container and its text view once from a row view, so the filler can
 * set them directly. Either field is null if the layout lacks that id.
 */
package eu.ralravik.RalraVik_cz.view.event.summary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;

public class SummaryInfoHolder {

    public LinearLayout rootLayout;
    public TextView infoText;

    public SummaryInfoHolder(View view) {
        rootLayout = (LinearLayout) view.findViewById(R.id.summaryInfoLayout);
        infoText = (TextView) view.findViewById(R.id.summaryInfoText);
    }
}
