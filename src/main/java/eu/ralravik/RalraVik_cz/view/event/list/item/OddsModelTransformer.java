/*
 * Copies the betting type and per-outcome availability, values and changes from an EventModel into
 * one reused OddsModelImpl. It then derives the winning outcome and whether the winner's odd may
 * be shown. Every call overwrites the same instance, so a result must be used before the next
 * transform.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.javalib.data.ModelTransformer;
import eu.ralravik.javalib.data.event.Odds.OddsModel;
import eu.ralravik.javalib.data.event.Odds.OddsModelImpl;
import eu.ralravik.javalib.data.event.Odds.Outcome;
import eu.ralravik.javalib.data.event.Odds.Type;

public class OddsModelTransformer implements ModelTransformer<EventModel, OddsModel> {

    /**
     * Reused for every event and reset by recycle.
     */
    OddsModelImpl oddsModel = new OddsModelImpl();

    @Override
    public OddsModel transform(EventModel eventModel) {
        oddsModel.setType(eventModel.oddsBettingType);
        oddsModel.setAvailables(eventModel.oddsOutcomeAvailable);
        oddsModel.setValues(eventModel.oddsOutcomeValue);
        oddsModel.setChanges(eventModel.oddsOutcomeChange);
        oddsModel.setWinner(getOutcomeWinner(eventModel.oddsBettingType, eventModel));
        // The winner odd is hidden only when the stage id equals the retired or the walkover stage
        // id.
        oddsModel.setShowWinnerOdd(!(eventModel.stage == EventStage.retired.getId() || eventModel.stage == EventStage.walkover.getId()));
        return oddsModel;
    }



    /**
     * Maps oddsWinner 1, 2 and 3 to O_1, O_2 and O_X. Any other value, an unfilled winner or a
     * null betting type leaves the result null.
     */
    private Outcome getOutcomeWinner(Type type, EventModel eventModel) {
        Outcome outcome = null;
        if (eventModel.oddsWinnerFilled && type != null) {
            switch (eventModel.oddsWinner) {
                case 1:
                    outcome = Outcome.O_1;
                    break;
                case 2:
                    outcome = Outcome.O_2;
                    break;
                case 3:
                    outcome = Outcome.O_X;
                    break;
            }
        }

        return outcome;
    }

    @Override
    public void recycle() {
        oddsModel.recycle();
    }
}
