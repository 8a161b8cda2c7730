/*
 * The plain event stage filler writes the model's stage text once and styles it with the live or
 * non-live text appearance.
 */
package eu.ralravik.RalraVik_cz.view.eventStage;

import android.content.Context;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

public class Filler implements ViewHolderFiller<PeriodicEventStageHolder, PeriodicEventStageModel> {

    @Override
    public void fillHolder(Context context, PeriodicEventStageHolder holder, PeriodicEventStageModel model) {
        holder.stageView.setText(model.getStageText());
        // A style is applied on every fill in both branches, so a recycled view never keeps the
        // other state's appearance.
        if (model.isLive()) {
            holder.stageView.setTextAppearance(context, R.style.event_list_eventStageLive);
        } else {
            holder.stageView.setTextAppearance(context, R.style.event_list_eventStage);
        }
    }
}
