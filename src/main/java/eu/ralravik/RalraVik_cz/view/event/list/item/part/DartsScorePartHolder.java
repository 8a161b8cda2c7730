/*
 * Holds four text views so that a filler can address a darts score part by role. setViews binds
 * them for one use, and recycle sets all four to null so the holder keeps no references to a row's
 * views between fills.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.part;

import android.widget.TextView;

public class DartsScorePartHolder {

    public TextView homeLegResult;
    public TextView awayLegResult;
    public TextView homeCurrentScore;
    public TextView awayCurrentScore;

    public void setViews(TextView homeResultSummary, TextView awayResultSummary, TextView homeCurrentIncident, TextView awayCurrentIncident) {
        this.homeLegResult = homeResultSummary;
        this.awayLegResult = awayResultSummary;
        this.homeCurrentScore = homeCurrentIncident;
        this.awayCurrentScore = awayCurrentIncident;
    }

    public void recycle() {
        setViews(null, null, null, null);
    }
}
