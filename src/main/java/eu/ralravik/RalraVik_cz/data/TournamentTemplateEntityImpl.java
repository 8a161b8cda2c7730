/*
 * Groups leagues under one tournament template id. The league set is guarded by a lock object
 * supplied by the caller, so several entities can share one monitor. getSortedLeagues copies the
 * set under that lock and sorts the copy outside it, by each league's sort string, using the
 * shared collator.
 */
package eu.ralravik.RalraVik_cz.data;

import eu.ralravik.RalraVik_cz.Common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TournamentTemplateEntityImpl implements TournamentTemplateEntity {

    private final String tournamentTemplateId;
    private final Object lock;

    /**
     * A HashSet, so a league equal to one already held is dropped and iteration order is
     * unspecified.
     */
    private final Set<LeagueEntity> leagues = new HashSet<>();

    public TournamentTemplateEntityImpl(String tournamentTemplateId, Object lock) {
        this.tournamentTemplateId = tournamentTemplateId;
        this.lock = lock;
    }

    @Override
    public String tournamentTemplateId() {
        return tournamentTemplateId;
    }

    @Override
    public void addLeague(LeagueEntity league) {
        synchronized (lock) {
            this.leagues.add(league);
        }
    }

    @Override
    public List<LeagueEntity> getSortedLeagues() {
        List<LeagueEntity> list;
        synchronized (lock) {
            list = new ArrayList<>(leagues);
        }
        Collections.sort(list, new Comparator<LeagueEntity>() {
            @Override
            public int compare(LeagueEntity leagueEntity, LeagueEntity leagueEntity2) {
                return Common.getCollator().compare(leagueEntity.getSort(), leagueEntity2.getSort());
            }
        });
        return list;
    }

    @Override
    public boolean hasLeagues() {
        return !leagues.isEmpty();
    }

    @Override
    public String getSortKey() {
        // Uses the first league the set's iterator yields, or an empty string when there are none.
        return !hasLeagues() ? "" : leagues.iterator().next().getSort();
    }

    @Override
    public LeagueEntity getFirstLeague() {
        return hasLeagues() ? leagues.iterator().next() : null;
    }

    @Override
    public boolean hasMultiLeagues() {
        return hasLeagues() && leagues.size() > 1;
    }

}
