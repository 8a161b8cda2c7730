/*
 * Shows a golf result on the participant page. When the formatted score has no away part, the home
 * part is shown alone; otherwise the injected filler writes its usual text. The golf appearance is
 * then applied, followed by a text color: red labels for live events and near-black otherwise.
 */
package eu.ralravik.RalraVik_cz.view.event.result.filler;

import android.content.Context;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.formatter.EventResultsFormatter;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.scoreFormatter.result.EventScore;

public class GolfResultParticipantPageFiller implements ViewHolderFiller<TextView, EventModel> {

    private final ViewHolderFiller<TextView, EventModel> eventScoreResultParticipantPageFiller;
    private final EventResultsFormatter<EventScore> eventResultsFormatter;

    public GolfResultParticipantPageFiller(ViewHolderFiller<TextView, EventModel> eventScoreResultParticipantPageFiller,
                                           EventResultsFormatter<EventScore> eventResultsFormatter) {
        this.eventScoreResultParticipantPageFiller = eventScoreResultParticipantPageFiller;
        this.eventResultsFormatter = eventResultsFormatter;
    }

    @Override
    public void fillHolder(Context context, TextView v, EventModel model) {
        EventScore score = eventResultsFormatter.format(model);
        // A null away part picks the single-value display. The event is formatted here only to
        // make this choice, since the other branch passes the model on unchanged.
        if(score.getAwayScore() == null){
            v.setText(score.getHomeScore());
        } else {
            eventScoreResultParticipantPageFiller.fillHolder(context, v, model);
        }

        // The appearance is applied after the text and before the color, so the explicit color set
        // next is not replaced by it.
        v.setTextAppearance(context, R.style.event_list_one_result_current_golf);
        int color = model.isLive() ? R.color.red_text_labels : R.color.fcl_black_like;
        v.setTextColor(context.getResources().getColor(color));

    }
}
