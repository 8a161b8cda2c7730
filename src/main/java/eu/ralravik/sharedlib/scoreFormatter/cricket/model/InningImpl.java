package eu.ralravik.sharedlib.scoreFormatter.cricket.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The map is copied, so later changes to the builder's map do not reach this object.
 */
final class InningImpl implements Inning {

    private final Map<Team, TeamScore> teams;
    private final Team teamOnBat;

    InningImpl(Map<Team, TeamScore> teams, Team teamOnBat) {
        // A null map throws NullPointerException here; null keys and values are kept.
        this.teams = new HashMap<>(teams);
        this.teamOnBat = teamOnBat;
    }

    @Override
    public TeamScore getTeam(Team team) {
        // Null for a team not in the copied map.
        return teams.get(team);
    }

    @Override
    public Team getTeamOnBat() {
        return teamOnBat;
    }
}
