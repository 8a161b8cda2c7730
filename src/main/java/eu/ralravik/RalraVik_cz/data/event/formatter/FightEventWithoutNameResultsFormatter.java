package eu.ralravik.RalraVik_cz.data.event.formatter;

import eu.ralravik.RalraVik_cz.data.EventModel;

/**
 * Fight result text without the winner's label and name ("KO - Round 2").
 */
public class FightEventWithoutNameResultsFormatter implements EventResultsFormatter<String> {

    private final eu.ralravik.javalib.data.event.formatter.FightEventResultsFormatter formatter = new eu.ralravik.javalib.data.event.formatter.FightEventResultsFormatter();
    private final FightEventResultModelImpl model = new FightEventResultModelImpl();

    /**
     * synchronized because the shared model is set and recycled on each call.
     */
    @Override
    public synchronized String format(EventModel eventModel) {
        // With both flags off, the text holds only the result, for example "KO - Round 2".
        model.setModel(eventModel, false, false);
        String result = formatter.format(model);
        model.recycle();
        return result;
    }
}
