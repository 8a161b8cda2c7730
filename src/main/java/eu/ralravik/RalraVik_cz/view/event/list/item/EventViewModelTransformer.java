/*
 * Adapts an EventEntity to an EventViewModel for list rows, stamping on the day and tab fixed at
 * construction.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.utils.TabTypes;
import eu.ralravik.javalib.data.ModelTransformer;

public class EventViewModelTransformer implements ModelTransformer<EventEntity, EventViewModel> {

    /**
     * Shared across calls: each transform returns this same object and overwrites the previous
     * result.
     */
    private final EventViewModelImpl viewModel = new EventViewModelImpl();
    private final int day;
    private final TabTypes tab;

    public EventViewModelTransformer(int day, TabTypes tab) {
        this.day = day;
        this.tab = tab;
    }

    @Override
    public EventViewModel transform(EventEntity entity) {
        entity.prepareEventViewModel(viewModel);
        // Set after prepareEventViewModel so these values win over anything the entity may have
        // written.
        viewModel.setDay(day);
        viewModel.setTab(tab);
        return viewModel;
    }

    @Override
    public void recycle() {
        this.viewModel.recycle();
    }
}
