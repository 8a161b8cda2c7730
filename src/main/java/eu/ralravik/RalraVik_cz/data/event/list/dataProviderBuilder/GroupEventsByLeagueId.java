/*
 * Groups my-teams events by the id of each event's league, for the grouped my-teams builder.
 */
package eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder;

import eu.ralravik.RalraVik_cz.data.EventEntity;

public class GroupEventsByLeagueId implements MyTeamsTeamsDataProviderBuilder.SportEventGroupper {

    @Override
    public String groupBy(EventEntity event) {
        return event.getLeague().getId();
    }
}
