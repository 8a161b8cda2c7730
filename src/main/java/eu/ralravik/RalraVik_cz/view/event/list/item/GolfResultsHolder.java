package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.widget.TextView;

/**
 * The golf result views of a row: rank, score to par and hole.
 */
public class GolfResultsHolder {
    /**
     * The fields are final, so one holder stays tied to the same three views.
     */
    public final TextView rank;
    public final TextView par;
    public final TextView hole;

    public GolfResultsHolder(TextView rank, TextView par, TextView hole) {
        this.rank = rank;
        this.par = par;
        this.hole = hole;
    }
}
