/*
 * Builds the summary tab rows for an event through one lazily created shared factory, whose
 * builder, list model and items provider are reused across calls. makeFor loads the event into the
 * provider and the list model, runs the builder over both, then recycles both so no event data
 * stays referenced between calls. The loading has to come before build, because the builder reads
 * from both.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.view.event.detail.summary.EventSummaryItemsBuilder;

import java.util.List;

public class EventSummaryListFactory {

    private final EventSummaryListModelImpl model;
    private final EventSummaryItemsBuilder builder;
    private final EventSummaryItemsProviderImpl itemsProvider;
    private static EventSummaryListFactory instance;

    public EventSummaryListFactory() {
        model = new EventSummaryListModelImpl();
        builder = new EventSummaryItemsBuilder();
        itemsProvider = new EventSummaryItemsProviderImpl();
    }

    public static List<TabFragment.TabListableInterface> makeFor(
            EventModel eventModel
            , EventEntity eventEntity
            , EventEntity.DetailTabs detailTabs
            , Tab currentSubTab) {
        if(instance == null) {
            instance = new EventSummaryListFactory();
        }
        instance.itemsProvider.setData(detailTabs, eventModel, currentSubTab, eventEntity);
        instance.model.setEventModel(eventModel);
        final List<TabFragment.TabListableInterface> list = instance.builder.build(instance.model, instance.itemsProvider);
        // Recycling happens only after build has returned the finished list, so the returned rows
        // are kept.
        instance.itemsProvider.recycle();
        instance.model.recycle();
        return list;
    }

}
