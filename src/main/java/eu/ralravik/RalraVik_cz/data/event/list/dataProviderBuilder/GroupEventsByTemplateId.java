/*
 * Groups my-teams events by each event's template id, for the grouped my-teams builder.
 */
package eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder;

import eu.ralravik.RalraVik_cz.data.EventEntity;

public class GroupEventsByTemplateId implements MyTeamsTeamsDataProviderBuilder.SportEventGroupper {

    @Override
    public String groupBy(EventEntity event) {
        return event.getTemplateId();
    }
}
