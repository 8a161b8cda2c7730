package eu.ralravik.RalraVik_cz.data.event.filter;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.utils.filter.FilterRule;

/**
 * class for filter rule with passing events of a given league
 */
public final class EventLeagueFilterRule implements FilterRule<EventEntity> {

    /**
     * template ID of the league
     */
    private final String leagueId;
    private final String stageId;

    /**
     * class constructor
     * @param leagueId  template ID of the league
     * @param stageId   tournament stage ID, or null for any stage
     */
    public EventLeagueFilterRule(String leagueId, String stageId) {
        this.leagueId = leagueId;
        this.stageId = stageId;
    }

    /**
     * check if this event is from defined league
     * @param eventEntity Event Entity to check
     * @return true if event is from defined league
     */
    @Override
    public boolean isPassing(EventEntity eventEntity) {
        // A null stage id matches any stage; the league's template id must be non-null, or this
        // throws.
        return eventEntity.getLeague().getTemplateId().equals(this.leagueId)
                && (stageId == null || stageId.equals(eventEntity.getLeague().getTournamentStageId()));
    }
}
