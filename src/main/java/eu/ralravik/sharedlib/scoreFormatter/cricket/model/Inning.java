package eu.ralravik.sharedlib.scoreFormatter.cricket.model;

import java.util.HashMap;

/**
 * Both teams' scores in one innings and the team batting in it (null when none).
 */
public interface Inning {

    /**
     * The marker of an innings that has no data.
     */
    Inning EMPTY_INNING = new InningImpl(new HashMap<Team, TeamScore>(), null);

    /**
     * Returns null for a team absent from the map, as in EMPTY_INNING.
     */
    TeamScore getTeam(Team team);

    Team getTeamOnBat();
}
