/*
 * Marks a template id as live when the league of any of its events has the live stage status type.
 * getFor returns a shared model with the flag true for marked templates and a shared zero model
 * otherwise. Counts here are always 0, and getForAllMatches always returns the zero model.
 */
package eu.ralravik.RalraVik_cz.data.event.list.TournamentTemplateInfoProvider;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventStageType;
import eu.ralravik.RalraVik_cz.data.ListRowInfoModel;
import eu.ralravik.RalraVik_cz.data.ListRowInfoModelImpl;

import java.util.Collection;
import java.util.HashMap;

class StagesStatusInfoProvider  implements InfoProvider {

    private final ListRowInfoModel empty = new ListRowInfoModelImpl(0, 0, false);
    private final ListRowInfoModel isLive = new ListRowInfoModelImpl(0, 0, true);
    private final HashMap<String, Boolean> tournamentTemplateLiveStatus = new HashMap<>();

    public StagesStatusInfoProvider(Collection<EventEntity> events) {
        for(EventEntity event : events) {
            String templateId = event.getLeague().getTemplateId();
            // Only true is ever stored, so a missing key means not live; the containsKey check
            // skips the status lookup once a template is marked.
            if(!tournamentTemplateLiveStatus.containsKey(templateId) && EventStageType.getById(event.getLeague().getStageStatusTypeId()) == EventStageType.live) {
                tournamentTemplateLiveStatus.put(templateId, true);
            }
        }
    }

    @Override
    public ListRowInfoModel getFor(String templateId) {
        if(!tournamentTemplateLiveStatus.containsKey(templateId)) {
            return empty;
        }
        return isLive;
    }

    @Override
    public ListRowInfoModel getForAllMatches() {
        return empty;
    }
}
