package eu.ralravik.sharedlib.event.detail.view;

import eu.ralravik.sharedlib.event.detail.TabsListModel;

import java.util.Collections;
import java.util.List;

/**
 * Event tab provider factory.
 * Creates full or empty event tab provider.
 *
 * @param <W> type of provided widgets
 * @param <M> type of event tab menu
 */
public class EventTabProviderFactory<W, M, MODEL> {
    private final ListViewItemFactory<W, MODEL> listViewItemFactory;
    private final MenuBuilder<M> menuBuilder;
    private final EventTabProvider<W, M> EMPTY_PROVIDER;

    public EventTabProviderFactory(ListViewItemFactory<W, MODEL> listViewItemFactory, MenuBuilder<M> menuBuilder) {
        this.listViewItemFactory = listViewItemFactory;
        this.menuBuilder = menuBuilder;
        // The empty provider is built once here and shared, so makeEmpty always returns this same
        // instance; its menu is rebuilt from the shared menu builder on every getMenu call.
        EMPTY_PROVIDER = new EventTabProvider<W, M>() {
            @Override
            public M getMenu() {
                return menuBuilder.build();
            }

            @Override
            public List<W> getDataList(String key) {
                // Returns an immutable empty list for every key, so callers must not add to it.
                return Collections.emptyList();
            }
        };
    }

    /**
     * Create new event tab provider from given model.
     * @param model to create provider
     * @return new event tab provider
     */
    public EventTabProvider<W, M> make(TabsListModel<MODEL> model) {
        // Each call builds a fresh provider that adds tabs to the shared menu builder; build empties
        // the builder, so the menu holds this model's tabs only.
        return new EventTabProviderImpl<W, M, MODEL>(listViewItemFactory, menuBuilder, model);
    }

    /**
     * Create empty event tab provider, which never return any data.
     * Always returns the same instance.
     * @return empty event tab provider
     */
    public EventTabProvider<W, M> makeEmpty() {
        return EMPTY_PROVIDER;
    }
}
