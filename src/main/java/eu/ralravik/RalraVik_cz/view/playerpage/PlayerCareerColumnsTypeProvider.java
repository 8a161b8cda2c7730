package eu.ralravik.RalraVik_cz.view.playerpage;

import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerTabTypes;

/**
 * Picks the columns of a player's career table for the career tab.
 */
public interface PlayerCareerColumnsTypeProvider {
    /**
     * Called for each tab, so different career tabs can get different column sets.
     */
    PlayerCareerColumnsType getPlayerCareerColumnsType(PlayerCareerTabTypes tabType);
}
