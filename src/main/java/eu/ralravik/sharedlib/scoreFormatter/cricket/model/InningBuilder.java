/*
 * Collects one inning's two team scores and batting side, then hands them to an InningFactory,
 * filling any missing side with the empty sentinel.
 */
package eu.ralravik.sharedlib.scoreFormatter.cricket.model;

import java.util.HashMap;
import java.util.Map;

public final class InningBuilder {

    private final Map<Team, TeamScore> teams = new HashMap<>(2);
    private Team teamOnBat;
    private final InningFactory inningFactory;

    public InningBuilder(InningFactory inningFactory) {
        this.inningFactory = inningFactory;
    }

    public InningBuilder setHomeTeam(TeamScore score) {
        teams.put(Team.HOME, score);
        return this;
    }

    public InningBuilder setAwayTeam(TeamScore score) {
        teams.put(Team.AWAY, score);
        return this;
    }

    public InningBuilder setTeamOnBat(Team teamOnBat) {
        this.teamOnBat = teamOnBat;
        return this;
    }

    /**
     * The factory always receives both teams, even after setHomeTeam(null), while teamOnBat may
     * still be null. The fill-in writes into the builder's own map, so later builds keep it.
     */
    public Inning build () {
        if(teams.get(Team.HOME) == null) {
            setHomeTeam(TeamScore.EMPTY_TEAM_SCORE);
        }
        if(teams.get(Team.AWAY) == null) {
            setAwayTeam(TeamScore.EMPTY_TEAM_SCORE);
        }
        return inningFactory.make(teams, teamOnBat);
    }
}
