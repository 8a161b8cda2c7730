/*
 * Holds the stage text view for a row together with one stage model, a tag and an updater, as the
 * periodic view holder contract needs. The updater is stored with its holder and model types fixed
 * and cast to whatever types the caller asks for, so callers must pair it with this holder and
 * PeriodicEventStageModel. The model field is final, so the holder keeps one instance and refills
 * it rather than replacing it.
 */
package eu.ralravik.RalraVik_cz.view.eventStage;

import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.periodicView.PeriodicViewHolder;
import eu.ralravik.RalraVik_cz.view.periodicView.PeriodicViewModel;
import eu.ralravik.RalraVik_cz.view.periodicView.ViewUpdater;
import eu.ralravik.RalraVik_cz.view.periodicView.ViewUpdaterImpl;

public class PeriodicEventStageHolder implements PeriodicViewHolder {

    public final TextView stageView;
    private final PeriodicEventStageModel periodicModel = new PeriodicEventStageModel();
    private Object tag;
    private ViewUpdater<PeriodicEventStageHolder, PeriodicEventStageModel> update;

    public PeriodicEventStageHolder(TextView stageView) {
        this.stageView = stageView;
    }

    @Override
    public Object getTag() {
        return tag;
    }

    @Override
    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public <H extends PeriodicViewHolder, M extends PeriodicViewModel> ViewUpdaterImpl<H, M> getUpdater() {
        // The cast to ViewUpdaterImpl fails at once if the stored updater is another kind of
        // ViewUpdater. The type arguments are not checked at runtime, and a null updater passes
        // through.
        return (ViewUpdaterImpl<H, M>) update;
    }

    @Override
    public <H extends PeriodicViewHolder, M extends PeriodicViewModel> void setUpdater(ViewUpdater<H, M> updater) {
        this.update = (ViewUpdater<PeriodicEventStageHolder, PeriodicEventStageModel>) updater;
    }

    public PeriodicEventStageModel getPeriodicModel() {
        return periodicModel;
    }
}
