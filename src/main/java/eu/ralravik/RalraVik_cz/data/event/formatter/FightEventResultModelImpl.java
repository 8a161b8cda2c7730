/*
 * Adapts a fight EventModel to the FightEventResultModel interface. It reads the final result,
 * winner, participant names, finishing round and stage flags from the model, and takes its
 * translated labels from the sport's translations or the global Translate table. Two display flags
 * are set together with the model through setModel and are reported back unchanged. The object is
 * reusable: setModel must come before any getter, and recycle clears the model and resets both
 * flags to false.
 */
package eu.ralravik.RalraVik_cz.data.event.formatter;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventResultType;
import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.RalraVik_cz.data.EventStageType;
import eu.ralravik.javalib.data.event.formatter.FightEventResultModel;
import eu.ralravik.sharedlib.data.participant.ParticipantType;

public class FightEventResultModelImpl implements FightEventResultModel {
    private EventModel model;
    private boolean showWinnerLabel;
    private boolean showWinnerName;

    @Override
    public String getResult() {
        // Only the home side of the final-result type is read; the away side is not consulted.
        return model.getHomeResult(EventResultType.MMA_FINAL_RESULT);
    }

    public void setModel(EventModel model, boolean showWinnerLabel, boolean showWinnerName){
        this.model = model;
        this.showWinnerLabel = showWinnerLabel;
        this.showWinnerName = showWinnerName;
    }

    public void recycle(){
        model = null;
        showWinnerLabel = false;
        showWinnerName = false;
    }

    @Override
    public ParticipantType getWinner() {
        return model.winner;
    }

    @Override
    public String getHomeName() {
        return model.homeName;
    }

    @Override
    public String getAwayName() {
        return model.awayName;
    }

    @Override
    public int getFinishedInRound() {
        return model.mmaFinishedInRound;
    }

    @Override
    public boolean isScheduled() {
        // Compares against stageType, which is a separate field from the stage field that
        // isResultDraw checks.
        return model.stageType == EventStageType.scheduled.getId();
    }

    @Override
    public boolean isResultDraw() {
        // A draw needs the event to be in the finished stage with neither HOME nor AWAY recorded
        // as winner, so an unfinished event with no winner is not a draw.
        return (model.winner != ParticipantType.HOME)
                && (model.winner != ParticipantType.AWAY)
                && (model.stage == EventStage.finished.getId());
    }

    @Override
    public String getTransResultTypeKO() {
        return model.sport.getTrans(29);
    }

    @Override
    public String getTransResultTypeTKO() {
        return model.sport.getTrans(30);
    }

    @Override
    public String getTransResultTypePoints() {
        return model.sport.getTrans(31);
    }

    @Override
    public String getTransResultTypeSubmission() {
        return model.sport.getTrans(32);
    }

    @Override
    public String getTransWinner() {
        return Translate.get("TRANS_WINNER");
    }

    @Override
    public String getTransDraw() {
        return Translate.get("TRANS_DRAW");
    }

    @Override
    public String getTransFinalResultRound() {
        return model.sport.getTrans(33).replace("%s", "%s");
    }

    @Override
    public boolean showWinnerLabel() {
        return showWinnerLabel;
    }

    @Override
    public boolean showWinnerName() {
        return showWinnerName;
    }
}
