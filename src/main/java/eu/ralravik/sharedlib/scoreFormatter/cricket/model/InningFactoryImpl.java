package eu.ralravik.sharedlib.scoreFormatter.cricket.model;

import java.util.Map;

public final class InningFactoryImpl implements InningFactory {
    @Override
    public Inning make(Map<Team, TeamScore> teams, Team teamOnBat) {
        // InningImpl copies the map, so the caller may reuse it.
        return new InningImpl(teams, teamOnBat);
    }
}
