/*
 * Writes an event's current result as home:away into a participant-page text view; for example,
 * "2" and "1" give "2:1". Scheduled events show empty text, and other events missing either side
 * show a dash.
 */
package eu.ralravik.RalraVik_cz.view.event.result.filler;

import android.content.Context;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class EventScoreResultParticipantPageFiller implements ViewHolderFiller<TextView, EventModel> {
    @Override
    public void fillHolder(Context context, TextView v, EventModel model) {
        if (model.isScheduled()) {
            v.setText("");
        } else {
            String homeResult = model.getHomeResult(EventResultType.CURRENT);
            String awayResult = model.getAwayResult(EventResultType.CURRENT);
            if (homeResult == null || awayResult == null) {
                v.setText("-");
            } else {
                v.setText(homeResult + ":" + awayResult);
            }
        }
    }
}
