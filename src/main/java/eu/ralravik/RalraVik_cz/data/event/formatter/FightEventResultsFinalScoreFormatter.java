package eu.ralravik.RalraVik_cz.data.event.formatter;

import eu.ralravik.RalraVik_cz.data.EventModel;

/**
 * Fight final score for the detail summary: the result type and round, or the draw text.
 */
public class FightEventResultsFinalScoreFormatter implements EventResultsFormatter<String> {

    private final eu.ralravik.javalib.data.event.formatter.FightEventResultsFormatter formatter = new eu.ralravik.javalib.data.event.formatter.FightEventResultsFormatter();
    private final FightEventResultModelImpl model = new FightEventResultModelImpl();

    /**
     * synchronized because the shared model is set and recycled on each call.
     */
    @Override
    public synchronized String format(EventModel eventModel) {
        // With the winner's label and name both off, only the result type and round, or the draw
        // text, reach the final score.
        model.setModel(eventModel, false, false);
        String result = formatter.getFinalScore(model);
        model.recycle();
        return result;
    }
}
