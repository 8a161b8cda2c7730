/*
 * Picks one of two fillers for an event stage text on every fill. When the model says the text
 * must refresh over time, the periodic filler is used, and otherwise the plain one. The choice is
 * made per call, so the same holder can switch fillers as the event model changes between fills.
 */
package eu.ralravik.RalraVik_cz.view.eventStage;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.periodicView.PeriodicViewHolderFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class EventStageFiller implements ViewHolderFiller<PeriodicEventStageHolder, PeriodicEventStageModel> {

    public static final long REFRESH_TTL = 1000;
    private final PeriodicViewHolderFiller<PeriodicEventStageHolder, PeriodicEventStageModel> periodicFiller;
    private final ViewHolderFiller<PeriodicEventStageHolder, PeriodicEventStageModel> defaultFiller;

    public EventStageFiller(ViewHolderFiller<PeriodicEventStageHolder, PeriodicEventStageModel> defaultFiller, PeriodicViewHolderFiller<PeriodicEventStageHolder, PeriodicEventStageModel> periodicFiller) {
        this.defaultFiller = defaultFiller;
        this.periodicFiller = periodicFiller;
    }

    @Override
    public void fillHolder(Context context, PeriodicEventStageHolder holder, PeriodicEventStageModel model) {
        // The decision is delegated wholly to the model, so both fillers receive the same holder
        // and model unchanged.
        if (model.runPeriodicaly()) {
            periodicFiller.fillHolder(context, holder, model);
        } else {
            defaultFiller.fillHolder(context, holder, model);
        }
    }
}
