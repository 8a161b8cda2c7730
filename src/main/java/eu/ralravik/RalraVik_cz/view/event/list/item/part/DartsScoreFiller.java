/*
 * Writes darts leg results, and for events in progress the current scores, into the four text
 * views of a DartsScorePartHolder. Each value is read from the event's stats results by
 * participant id and a numeric key. Null views are skipped, so a layout that lacks some of these
 * views can still be filled.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.part;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class DartsScoreFiller implements ViewHolderFiller<DartsScorePartHolder, EventModel> {

    @Override
    public void fillHolder(Context context, DartsScorePartHolder holder, EventModel eventModel) {

        setText(holder.homeLegResult, eventModel.statsResults.getValue(eventModel.homeEventParticipantId, 65));
        setText(holder.awayLegResult, eventModel.statsResults.getValue(eventModel.awayEventParticipantId, 65));

        // Current scores are shown only while the event is neither finished nor scheduled.
        // Otherwise they are set INVISIBLE rather than GONE, which keeps the space they take in
        // the layout.
        if (eventModel.isFinished() || eventModel.isScheduled()) {
            hide(holder.homeCurrentScore);
            hide(holder.awayCurrentScore);
        } else {
            show(holder.homeCurrentScore);
            show(holder.awayCurrentScore);

            setText(holder.homeCurrentScore, eventModel.statsResults.getValue(eventModel.homeEventParticipantId, 60));
            setText(holder.awayCurrentScore, eventModel.statsResults.getValue(eventModel.awayEventParticipantId, 60));
        }
    }

    private void setText(TextView target, String str) {
        if (target != null)
            target.setText(str);
    }

    private void show(View view) {
        if (view != null)
            view.setVisibility(View.VISIBLE);
    }

    private void hide(View view) {
        if (view != null)
            view.setVisibility(View.INVISIBLE);
    }
}
