package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.util.span.TextViewWithIcon;

/**
 * The views of one race stage score card row.
 */
public interface CyclingScoreCardViewHolder {
    TextView getRank();

    TextView getTimeOverall();

    TextView getTimeGap();

    TextView getStageName();

    /**
     * Root of the row, apart from the text cells the other getters return.
     */
    View getView();

    TextViewWithIcon getTextViewWithIcon();
}
