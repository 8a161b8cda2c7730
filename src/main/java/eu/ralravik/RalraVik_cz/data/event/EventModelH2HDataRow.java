/*
 * Adapts an EventModel to the head-to-head row interface, exposing names, start time, result and
 * win/lose markers for one match. A result reached after extra time or penalties is shown as a
 * bracketed full-time score, and that match gets no winner highlight. The win/lose icon is worked
 * out for the side set through setMainParticipantType and is null until that side is set.
 * setLastInGroup marks the row that closes its group.
 */
package eu.ralravik.RalraVik_cz.data.event;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.RalraVik_cz.view.EventH2HViewFiller;
import eu.ralravik.sharedlib.data.participant.ParticipantType;

public class EventModelH2HDataRow implements EventH2HViewFiller.RowDataModel {

    private final EventModel model;
    /**
     * Side whose perspective the win/lose icon uses; null means no icon at all.
     */
    private ParticipantType mainParticipantType;
    private boolean lastInGroup;

    public EventModelH2HDataRow(EventModel model) {
        this.model = model;
    }

    public void setMainParticipantType(ParticipantType mainParticipantType) {
        this.mainParticipantType = mainParticipantType;
    }

    @Override
    public long startTime() {
        return model.startTime;
    }

    @Override
    public String homeParticipantName() {
        return model.homeName;
    }

    @Override
    public String awayParticipantName() {
        return model.awayName;
    }

    @Override
    public String fullTimeResult() {
        // Stays null for matches without an extra stage, so only afterET or afterPen rows get a
        // full-time figure.
        String result = null;
        if(hasExtraStage()) {
            String fulltimeHome = model.getHomeResult(EventResultType.FULL_TIME);
            String fulltimeAway = model.getAwayResult(EventResultType.FULL_TIME);
            if(fulltimeHome != null && fulltimeAway != null) {
                // E.g. a full-time score of 1 and 1 gives "(1:1)"; if either side's figure is
                // missing, "-" is returned instead.
                result = "(" + fulltimeHome + ":" + fulltimeAway + ")";
            } else {
                result = "-";
            }
        }

        return result;
    }

    @Override
    public String currentResult() {
        return "";
    }

    @Override
    public boolean homeParticipantWinner() {
        return participantWinner(ParticipantType.HOME);
    }

    private boolean participantWinner(ParticipantType participantType) {
        // A side is highlighted as winner only when the match ended without an extra stage and the
        // model's winner equals that side.
        return !hasExtraStage() && participantType.equals(model.winner);
    }

    @Override
    public boolean awayParticipantWinner() {
        return participantWinner(ParticipantType.AWAY);
    }

    private boolean hasExtraStage() {
        EventStage stage = EventStage.getById(model.stage);
        return stage == EventStage.afterET || stage == EventStage.afterPen;
    }

    @Override
    public boolean isLive() {
        return model.isLive();
    }

    @Override
    public String winLoseIconType() {
        if (mainParticipantType == null) {
            return null;
        }

        // Stays empty unless the match is finished and neither interrupted nor abandoned.
        String str = "";
        if (model.isFinished() && ! model.isStageInterupted()
                && ! model.isStageAbandoned() ) {
            boolean afterEtPen = hasExtraStage();

            // A draw "d" needs both winner and oddsWinnerType to be null; with winner null but
            // oddsWinnerType set, the else branch yields a loss.
            if ((model.winner == null) && (model.oddsWinnerType == null)) {
                str = "d";
            } else if (model.winner == mainParticipantType) {
                // The "o" suffix marks results reached after extra time or penalties, e.g. a win
                // on penalties gives "wo".
                str = afterEtPen ? "wo" : "w";
            } else {
                str = afterEtPen ? "lo" : "l";
            }
        }


        return str;
    }

    @Override
    public int getSportId() {
        return model.sportId;
    }

    @Override
    public String getEventId() {
        return model.id;
    }

    @Override
    public boolean isLastInGroup() {
        return lastInGroup;
    }

    public void setLastInGroup(boolean lastInGroup) {
        this.lastInGroup = lastInGroup;
    }
}
