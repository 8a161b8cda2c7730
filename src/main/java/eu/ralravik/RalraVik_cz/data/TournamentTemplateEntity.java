package eu.ralravik.RalraVik_cz.data;

import java.util.List;

public interface TournamentTemplateEntity {

    String tournamentTemplateId();

    void addLeague(LeagueEntity league);

    /**
     * Leagues added through addLeague, returned in sorted order.
     */
    List<LeagueEntity> getSortedLeagues();

    boolean hasLeagues();

    String getSortKey();

    LeagueEntity getFirstLeague();

    boolean hasMultiLeagues();
}
