package eu.ralravik.sharedlib.data.player.page.matches;

import java.util.List;

public interface PlayerMatchesModelFactory {
    /**
     * Builds the match list model, keeping the matches in the given order.
     */
    PlayerMatchesModel make(List<PlayerMatchModel> playerMatches);
}
