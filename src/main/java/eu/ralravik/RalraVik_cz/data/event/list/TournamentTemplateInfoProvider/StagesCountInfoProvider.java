/*
 * Groups the distinct league ids of the given events by template id. getFor reports how many such
 * leagues a template has, with a live count of 0 and the flag false. The all-matches model counts
 * events instead of distinct leagues.
 */
package eu.ralravik.RalraVik_cz.data.event.list.TournamentTemplateInfoProvider;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.ListRowInfoModel;
import eu.ralravik.RalraVik_cz.data.ListRowInfoModelImpl;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StagesCountInfoProvider implements InfoProvider {

    /**
     * Sets remove duplicates: events in leagues L1, L1 and L2 of template T give size 2 for T,
     * while allMatchesCount becomes 3.
     */
    private final Map<String, Set<String>>  tournamentTemplateLeagues = new HashMap<>();
    private final ListRowInfoModel empty = new ListRowInfoModelImpl(0, 0, false);
    private final ListRowInfoModel allMatches;

    public StagesCountInfoProvider(Collection<EventEntity> events) {
        int allMatchesCount = 0;
        for(EventEntity event : events) {
            String templateId = event.getLeague().getTemplateId();
            String leagueId = event.getLeague().getId();
            allMatchesCount++;
            if(!tournamentTemplateLeagues.containsKey(templateId)) {
                // The set is created the first time a template appears, so the add below always
                // finds one.
                tournamentTemplateLeagues.put(templateId, new HashSet<String>());
            }
            tournamentTemplateLeagues.get(templateId).add(leagueId);
        }
        allMatches = new ListRowInfoModelImpl(allMatchesCount, 0, false);
    }

    @Override
    public ListRowInfoModel getFor(String templateId) {
        if(!tournamentTemplateLeagues.containsKey(templateId)) {
            return empty;
        }
        return new ListRowInfoModelImpl(tournamentTemplateLeagues.get(templateId).size(), 0, false);
    }

    @Override
    public ListRowInfoModel getForAllMatches() {
        return allMatches;
    }

}
