/*
 * Bundles one tab, the collection of already loaded tabs and access to the event for a detail
 * updater factory.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;

import java.util.Collection;

public final class EventDetailUpdaterDataHolderImpl
        implements UpdaterFactory.EventDetailUpdaterDataHolder {

    private final Collection<EventEntity.DetailTabs> loadedTabs;
    private final EventEntity.DetailTabs tab;

    private final EventEntityProvider eventEntityProvider;

    public EventDetailUpdaterDataHolderImpl(EventEntity.DetailTabs tab, Collection<EventEntity.DetailTabs> loadedTabs,
                                            EventEntityProvider eventEntityProvider) {
        this.tab = tab;
        this.loadedTabs = loadedTabs;
        this.eventEntityProvider = eventEntityProvider;
    }

    /**
     * The event is not stored: each call asks the provider, so it reflects whatever entity the
     * provider returns at that moment.
     */
    @Override
    public EventEntity getEvent() {
        return eventEntityProvider.getEventEntity();
    }

    @Override
    public EventEntity.DetailTabs getTab() {
        return tab;
    }

    /**
     * Returns the very collection passed to the constructor, so changes the caller makes to it are
     * seen here.
     */
    @Override
    public Collection<EventEntity.DetailTabs> getLoadedTabs() {
        return loadedTabs;
    }
}
