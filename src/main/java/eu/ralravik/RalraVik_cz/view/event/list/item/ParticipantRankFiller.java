/*
 * Writes a participant's rank or a translated short status into a TextView. The text starts as the
 * model's rank and gets a "T" prefix when tied. It is then replaced by a translated abbreviation
 * when the status matches a listed code; otherwise the rank stays and may get a trailing dot. For
 * scheduled stages and empty results the view is cleared first, and may stay blank.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.data.EventStageType;
import eu.ralravik.RalraVik_cz.utils.Translate;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class ParticipantRankFiller implements ViewHolderFiller<TextView, ParticipantRankModel> {

    /**
     * When true, rank texts that reach the default branch get a trailing dot, e.g. "3" becomes
     * "3."; translated statuses never do.
     */
    private final boolean addDotToNumericRank;
    private final Translate translate;

    /**
     * Defaults to showing ranks without the trailing dot.
     */
    public ParticipantRankFiller(Translate translate) {
        this(translate, false);
    }

    public ParticipantRankFiller(Translate translate, boolean addDotToNumericRank) {
        this.addDotToNumericRank = addDotToNumericRank;
        this.translate = translate;
    }

    @Override
    public void fillHolder(Context context, TextView textView, ParticipantRankModel model) {

        boolean isEventStageScheduled = model.eventStageType() == EventStageType.scheduled;
        // The view is cleared, and the method stops here unless the participant is a non-runner,
        // or the stage is not scheduled and the start-time flag is off. E.g. a scheduled stage
        // with status 282 stays blank, while status 326 goes on and shows the non-runner text. An
        // empty result in an unscheduled stage with the flag off goes on to show the rank.
        if (model.hasEmptyCurrentResult() || isEventStageScheduled) {
            textView.setText("");
            if (model.eventParticipantStatus() != ParticipantRankModel.STATUS_NON_RUNNER && (model.isParticipantStatusStartTime() || isEventStageScheduled)) {
                return;
            }
        }

        String text = model.eventParticipantRank();

        // A tied rank gets a "T" prefix, e.g. "5" becomes "T5"; any status matched in the switch
        // below replaces this text.
        if (model.eventParticipantRankTied()) {
            text = "T"+text;
        }
        // When the model prefers the rank, the status is forced to 0, so the switch falls to
        // default and the rank is kept even if a status code is set.
        @ParticipantRankModel.ParticipantStatus int status = model.showRankInsteadOfStatus()
                ? 0 : model.eventParticipantStatus();
        switch (status) {
            case ParticipantRankModel.STATUS_CUT_OFF:
                text = translate.get("SHORT_CUT_OFF");
                break;
            case ParticipantRankModel.STATUS_DISQUALIFIED:
                text = translate.get("SHORT_DISQUALIFIED");
                break;
            case ParticipantRankModel.STATUS_DID_NOT_START:
                text = translate.get("SHORT_DID_NOT_START");
                break;
            case ParticipantRankModel.STATUS_DID_NOT_FINISH:
                text = translate.get("SHORT_DID_NOT_FINISH");
                break;
            case ParticipantRankModel.STATUS_MADE_CUT_DID_NOT_FINISH:
                text = translate.get("SHORT_MADE_CUT_DID_NOT_FINISH");
                break;
            case ParticipantRankModel.STATUS_WITHDRAWN:
                text = translate.get("SHORT_WITHDRAWN");
                break;
            case ParticipantRankModel.STATUS_RETIRED:
                text = translate.get("SHORT_RETIRED");
                break;
            case ParticipantRankModel.STATUS_NON_RUNNER:
                text = translate.get("SHORT_NON_RUNNER");
                break;
            case ParticipantRankModel.STATUS_PULLED_UP:
                text = translate.get("SHORT_PULLED_UP");
                break;
            case ParticipantRankModel.STATUS_UNSEATED_RIDER:
                text = translate.get("SHORT_UNSEATED_RIDER");
                break;
            case ParticipantRankModel.STATUS_RAN_OUT:
                text = translate.get("SHORT_RAN_OUT");
                break;
            case ParticipantRankModel.STATUS_FALL:
                text = translate.get("SHORT_FALL");
                break;
            case ParticipantRankModel.STATUS_BROUGHT_DOWN:
                text = translate.get("SHORT_BROUGHT_DOWN");
                break;
            case ParticipantRankModel.STATUS_HIT_RAILS:
                text = translate.get("SHORT_HIT_RAILS");
                break;
            case ParticipantRankModel.STATUS_REFUSED_TO_RACE:
                text = translate.get("SHORT_REFUSED_TO_RACE");
                break;
            case ParticipantRankModel.STATUS_SLIPPED_UP:
                text = translate.get("SHORT_SLIPPED_UP");
                break;
            case ParticipantRankModel.STATUS_DID_NOT_CLASSIFIED:
                text = translate.get("SHORT_DID_NOT_CLASSIFIED");
                break;
            case ParticipantRankModel.STATUS_DID_NOT_QUALIFY:
                text = translate.get("SHORT_NOT_QUALIFIED");
                break;
            case ParticipantRankModel.STATUS_OWNER_POINTS:
                text = translate.get("SHORT_OWNER_POINTS");
                break;
            case ParticipantRankModel.STATUS_ALSO_RUN:
                text = translate.get("SHORT_ALSO_RUN");
                break;
            // Reached for EMPTY_STATUS and for any unlisted code. The dot is added after the tie
            // prefix, e.g. tied "2" with the flag on gives "T2.".
            default:
                if (addDotToNumericRank && text != null && !text.isEmpty()) {
                    text += ".";
                }
        }

        // A null text is shown as empty instead of being passed to the view.
        if (text != null) {
            textView.setText(text);
        } else {
            textView.setText("");
        }
    }

}
