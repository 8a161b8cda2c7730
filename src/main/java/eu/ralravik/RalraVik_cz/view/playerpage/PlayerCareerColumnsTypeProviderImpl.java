/*
 * Returns the matches, goals, yellow cards, red cards column set for every tab type, ignoring the
 * argument.
 */
package eu.ralravik.RalraVik_cz.view.playerpage;

import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerTabTypes;

public class PlayerCareerColumnsTypeProviderImpl implements PlayerCareerColumnsTypeProvider {
    @Override
    public PlayerCareerColumnsType getPlayerCareerColumnsType(PlayerCareerTabTypes tabType) {
        return PlayerCareerColumnsType.M_G_CY_CR;
    }
}
