package eu.ralravik.sharedlib.scoreFormatter.cricket.model;

public final class TeamScoreFactoryImpl implements TeamScoreFactory {
    @Override
    public TeamScore make(int runs, int wickets, int overs, int balls, boolean isDeclared) {
        // Arguments pass through in the order the constructor takes them.
        return new TeamScoreImpl(runs, wickets, overs, balls, isDeclared);
    }
}
