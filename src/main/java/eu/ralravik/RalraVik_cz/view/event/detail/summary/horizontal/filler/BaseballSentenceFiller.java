/*
 * Shows or hides the summary's optional text row based on the summary model's textInfoRow. The
 * row's parent view and the extra-row separator are toggled together, and layouts without the row
 * view are left untouched.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class BaseballSentenceFiller implements ViewHolderFiller<View, EventModel> {
    @Override
    public void fillHolder(Context context, View holder, EventModel model) {
        TextView extraRowBaseball = (TextView) holder.findViewById(R.id.extra_row_baseball);
        if (extraRowBaseball != null) {
            String extraRowText = model.getSummaryModel().textInfoRow;
            // Only null hides the row; an empty string still shows it, with no text.
            if (null == extraRowText) {
                // MatchTimesFiller also sets this separator, so when both run on one view the
                // separator ends in whichever state the later one sets.
                hideExtraRowSeparator(holder);
                ((View) extraRowBaseball.getParent()).setVisibility(View.GONE);
            } else {
                extraRowBaseball.setText(extraRowText);
                showExtraRowSeparator(holder);
                ((View) extraRowBaseball.getParent()).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The separator is optional in the layout, so a missing one is skipped.
     */
    private void showExtraRowSeparator(View summaryView) {
        View separator = summaryView.findViewById(R.id.extra_row_separator);
        if (separator != null) {
            separator.setVisibility(View.VISIBLE);
        }
    }

    private void hideExtraRowSeparator(View summaryView) {
        View separator = summaryView.findViewById(R.id.extra_row_separator);
        if (separator != null) {
            separator.setVisibility(View.GONE);
        }
    }
}
