/*
 * Resolves an incident type to an icon resource from a map, falls back to an optional default
 * resolver, and returns 0 when neither knows the type. Instances are made only through the
 * Builder. The Builder collects entries and an optional fallback, and build hands them to a new
 * resolver and then starts the Builder over empty.
 */
package eu.ralravik.RalraVik_cz.view.event.icon;

import eu.ralravik.RalraVik_cz.data.EventIncidentType;

import java.util.HashMap;
import java.util.Map;

public class MapIncidentIconResolver implements IncidentIconResolver {

    private final Map<EventIncidentType, Integer> iconByIncidentType;
    private final IncidentIconResolver defaultResolver;

    private MapIncidentIconResolver(Map<EventIncidentType, Integer> iconByIncidentType, IncidentIconResolver defaultResolver) {
        this.iconByIncidentType = iconByIncidentType;
        this.defaultResolver = defaultResolver;
    }

    @Override
    public int getByIncidentType(EventIncidentType incidentType) {
        // Map entries win over the fallback; with no fallback set, an unmapped type gives 0.
        return iconByIncidentType.containsKey(incidentType)
                ? iconByIncidentType.get(incidentType)
                : (defaultResolver != null
                        ? defaultResolver.getByIncidentType(incidentType)
                        : 0
                );
    }

    public static class Builder {

        private Map<EventIncidentType, Integer> iconByIncidentType = new HashMap<EventIncidentType, Integer>();
        private IncidentIconResolver defaultResolver;

        /**
         * A repeated incident type replaces the earlier icon, so the last add for a type wins.
         */
        public Builder add(EventIncidentType incidentType, int iconResource) {
            iconByIncidentType.put(incidentType, iconResource);
            return this;
        }

        public Builder setDefaultResolver(IncidentIconResolver defaultResolver) {
            this.defaultResolver = defaultResolver;
            return this;
        }

        public IncidentIconResolver build() {
            // The resolver keeps this exact map instance rather than a copy.
            IncidentIconResolver iconResolver = new MapIncidentIconResolver(iconByIncidentType, defaultResolver);

            // Fresh state after build, so later adds on this Builder cannot change the resolver
            // just returned.
            iconByIncidentType = new HashMap<EventIncidentType, Integer>();
            defaultResolver = null;

            return iconResolver;
        }
    }
}
