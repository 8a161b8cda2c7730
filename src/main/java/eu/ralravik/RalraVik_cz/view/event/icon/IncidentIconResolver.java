package eu.ralravik.RalraVik_cz.view.event.icon;

import eu.ralravik.RalraVik_cz.data.EventIncidentType;

/**
 * Gives the icon drawable of an incident type, or 0 when the type has no icon.
 */
public interface IncidentIconResolver {

    /**
     * No icons at all.
     */
    IncidentIconResolver EMPTY = new IncidentIconResolver() {
        @Override
        public int getByIncidentType(EventIncidentType incidentType) {
            // 0 is this interface's no-icon value, so every incident type gets no icon.
            return 0;
        }
    };

    int getByIncidentType(EventIncidentType incidentType);
}
