package eu.ralravik.RalraVik_cz.view.event.detail.summary.horizontal.filler;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;

import java.util.List;

/**
 * Runs its fillers over the summary view in the order they were added.
 */
public class SummaryFiller implements ViewHolderFiller<View, EventModel> {

    private final List<ViewHolderFiller<View, EventModel>> fillers;

    /**
     * The list is kept, not copied; its order matters when two fillers touch the same view.
     */
    public SummaryFiller(List<ViewHolderFiller<View, EventModel>> fillers) {
        this.fillers = fillers;
    }

    @Override
    public void fillHolder(Context context, View holder, EventModel model) {
        // Fillers run in list order, so the last one to touch a view wins.
        for (ViewHolderFiller<View, EventModel> filler : fillers) {
            filler.fillHolder(context, holder, model);
        }
    }
}
