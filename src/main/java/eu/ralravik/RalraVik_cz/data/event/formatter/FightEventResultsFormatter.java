package eu.ralravik.RalraVik_cz.data.event.formatter;

import eu.ralravik.RalraVik_cz.data.EventModel;

/**
 * Fight result text with the winner's name ("Winner:Name\nKO - Round 2" with the label shown).
 */
public class FightEventResultsFormatter implements EventResultsFormatter<String> {

    private final eu.ralravik.javalib.data.event.formatter.FightEventResultsFormatter formatter = new eu.ralravik.javalib.data.event.formatter.FightEventResultsFormatter();
    private final FightEventResultModelImpl model = new FightEventResultModelImpl();
    private final boolean showWinnerLabel;

    public FightEventResultsFormatter(boolean showWinnerLabel) {
        this.showWinnerLabel = showWinnerLabel;
    }

    /**
     * synchronized because the shared model is set and recycled on each call, so calls must not
     * overlap.
     */
    @Override
    public synchronized String format(EventModel eventModel) {
        // The winner's name is always included. The label appears only when showWinnerLabel is
        // set, giving for example "Winner:Name\nKO - Round 2".
        model.setModel(eventModel, showWinnerLabel, true);
        String result = formatter.format(model);
        model.recycle();
        return result;
    }
}
