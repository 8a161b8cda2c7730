/*
 * Counts events and live events per tournament template id in one pass over the constructor's
 * events, and keeps the overall totals. getFor builds a new model from a template's counts, or
 * returns a shared zero model for an unknown id. getForAllMatches returns the totals model, which
 * is built once.
 */
package eu.ralravik.RalraVik_cz.data.event.list.TournamentTemplateInfoProvider;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.ListRowInfoModel;
import eu.ralravik.RalraVik_cz.data.ListRowInfoModelImpl;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

class MatchesCountInfoProvider implements InfoProvider {

    private final Map<String, Integer> eventsCount = new HashMap<>();
    private final Map<String, Integer> liveEventsCount = new HashMap<>();
    /**
     * Shared result for template ids that no event had.
     */
    private final ListRowInfoModel empty = new ListRowInfoModelImpl(0, 0, false);
    private final ListRowInfoModel allMatches;

    public MatchesCountInfoProvider(Collection<EventEntity> events) {
        String templateId;
        int allMatchesCount = 0;
        int allLiveMatchesCount = 0;
        // Example: events A live, A not live and B not live give eventsCount A=2 and B=1,
        // liveEventsCount A=1, and totals of 3 and 1.
        for (EventEntity event : events) {
            templateId = event.getLeague().getTemplateId();
            allMatchesCount++;
            // The first event of a template stores 1, and each later one adds 1 to the stored
            // count.
            if (!eventsCount.containsKey(templateId)) {
                eventsCount.put(templateId, 1);
            } else {
                eventsCount.put(templateId, eventsCount.get(templateId) + 1);
            }
            if (event.isLive()) {
                allLiveMatchesCount++;
                if (!liveEventsCount.containsKey(templateId)) {
                    liveEventsCount.put(templateId, 1);
                } else {
                    liveEventsCount.put(templateId, liveEventsCount.get(templateId) + 1);
                }
            }
        }
        allMatches = new ListRowInfoModelImpl(allMatchesCount, allLiveMatchesCount, false);
    }

    @Override
    public ListRowInfoModel getFor(String templateId) {
        if (!eventsCount.containsKey(templateId)) {
            return empty;
        }
        // Templates without live events have no entry in liveEventsCount, so 0 is used for them.
        return new ListRowInfoModelImpl(eventsCount.get(templateId),
                liveEventsCount.containsKey(templateId) ? liveEventsCount.get(templateId) : 0, false);
    }

    @Override
    public ListRowInfoModel getForAllMatches() {
        return allMatches;
    }
}
