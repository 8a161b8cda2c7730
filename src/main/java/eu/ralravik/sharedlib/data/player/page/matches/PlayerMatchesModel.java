package eu.ralravik.sharedlib.data.player.page.matches;

import java.util.List;

/**
 * The player's matches in feed order.
 */
public interface PlayerMatchesModel {
    /**
     * Matches in the order they were added to the builder.
     */
    List<PlayerMatchModel> getPlayerMatches();
}
