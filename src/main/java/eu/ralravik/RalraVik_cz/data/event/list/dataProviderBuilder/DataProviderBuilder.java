package eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProvider;
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProviderSettings;

import java.util.Collection;

/**
 * Builds the rows of an event list from the events that the settings let through.
 */
public interface DataProviderBuilder {

    /**
     * The builder relies on the getter's events already being filtered by these same settings and
     * sorted. It does no filtering of its own.
     */
    EventListDataProvider build(EventListDataProviderSettings settings, EventListEntityDataGetter eventListEntityDataGetter);

    /**
     * Read access to the event list entity that the rows are built from.
     */
    interface EventListEntityDataGetter {

        EventEntity getEvent(String eventId);

        Collection<ParticipantModel> getParticipants();

        /**
         * Filtered by the settings and sorted.
         */
        Collection<EventEntity> getEvents();
    }
}
