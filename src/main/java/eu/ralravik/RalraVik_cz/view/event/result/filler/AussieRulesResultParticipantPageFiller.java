/*
 * Shows an Aussie rules current result as home:away, using only the fourth dot-separated part of
 * each side's score. A dash is shown when either side is missing.
 */
package eu.ralravik.RalraVik_cz.view.event.result.filler;

import android.content.Context;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public final class AussieRulesResultParticipantPageFiller implements ViewHolderFiller<TextView, EventModel> {
    @Override
    public void fillHolder(Context context, TextView v, EventModel model) {
        String homeScore = model.getHomeResult(EventResultType.CURRENT);
        String awayScore = model.getAwayResult(EventResultType.CURRENT);
        if (homeScore == null || awayScore == null) {
            v.setText("-");
        } else {
            v.setText(getAussieRulesScoreParts(homeScore)[3] + ":" + getAussieRulesScoreParts(awayScore)[3]);
        }
    }

    private String[] getAussieRulesScoreParts(String score) {
        String[] temp = score.split("\\.", -1);
        // Starting at index 1 leaves an empty first part as it is; only later empty parts become
        // "0".
        for (int i = 1; i < temp.length; i++) {
            if ("".equals(temp[i])) {
                temp[i] = "0";
            }
        }
        return temp;
    }
}
