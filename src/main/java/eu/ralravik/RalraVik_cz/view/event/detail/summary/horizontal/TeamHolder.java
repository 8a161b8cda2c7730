package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal;

import android.widget.TextView;

/**
 * The views of one side of the horizontal summary; the owner sets them.
 */
public class TeamHolder {
    /**
     * Null until the owner assigns it; TeamHolderFiller uses it without checking.
     */
    public TextView name;
    public final ResultsHolder results = new ResultsHolder();

    /**
     * The result views of one side, in part order.
     */
    public static class ResultsHolder {
        public TextView result1;
    }
}
