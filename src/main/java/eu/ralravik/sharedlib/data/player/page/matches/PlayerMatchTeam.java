package eu.ralravik.sharedlib.data.player.page.matches;

/**
 * One side of a match in the player's match list.
 */
public interface PlayerMatchTeam {
    String getName();

    String getImageId();

    /**
     * Scores are kept as strings, exactly as given.
     */
    String getScore();

    String getScoreFT();
}
