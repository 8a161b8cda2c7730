package eu.ralravik.sharedlib.scoreFormatter.cricket.model;

/**
 * One team's score in one innings.
 */
public interface TeamScore {

    /**
     * The marker of a team that has no score in the innings.
     */
    TeamScore EMPTY_TEAM_SCORE = new TeamScoreImpl(0, 0, 0, 0, false);

    int getRuns();

    int getWickets();

    /**
     * True when the innings was declared, shown as a trailing d.
     */
    boolean hasIsDeclared();

    int getOvers();

    int getBalls();

    boolean isEmpty();
}
