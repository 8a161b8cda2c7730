package eu.ralravik.sharedlib.scoreFormatter.cricket.model;

import java.util.Map;

public interface InningFactory {
    /**
     * teamOnBat may be null when no team is batting.
     */
    Inning make(Map<Team, TeamScore> teams, Team teamOnBat);
}
