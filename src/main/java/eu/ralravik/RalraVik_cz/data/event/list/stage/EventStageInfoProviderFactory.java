/*
 * Supplies providers that turn an EventStageInfoModel into list items for a detail tab, or one
 * shared provider that has no items.
 */
package eu.ralravik.RalraVik_cz.data.event.list.stage;

import eu.ralravik.RalraVik_cz.view.event.list.stage.EventStageInfoItemProviderImplFactory;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.data.event.list.stage.EventStageInfoModel;
import eu.ralravik.javalib.data.event.list.stage.EventStageInfoProvider;
import eu.ralravik.javalib.data.event.list.stage.EventStageInfoProviderImpl;

import java.util.Collections;
import java.util.List;

public class EventStageInfoProviderFactory {

    /**
     * A single shared instance; each call returns Collections.emptyList(), which is immutable, so
     * callers must not add to the returned list.
     */
    private static final EventStageInfoProvider<TabFragment.TabListableInterface> EMPTY_EVENT_STAGE_INFO_PROVIDER = new EventStageInfoProvider<TabFragment.TabListableInterface>(){
        @Override
        public List<TabFragment.TabListableInterface> getDataList() {
            return Collections.emptyList();
        }
    };

    public static EventStageInfoProvider<TabFragment.TabListableInterface> make(EventStageInfoModel model) {
        // Each call builds a new item provider from its factory and wraps the given model
        // unchanged.
        return new EventStageInfoProviderImpl<>(new EventStageInfoItemProviderImplFactory().make(), model);
    }

    /**
     * Returns the shared empty provider instead of a new object, so repeated calls give the same
     * instance.
     */
    public static EventStageInfoProvider<TabFragment.TabListableInterface> makeEmpty() {
        return EMPTY_EVENT_STAGE_INFO_PROVIDER;
    }
}
