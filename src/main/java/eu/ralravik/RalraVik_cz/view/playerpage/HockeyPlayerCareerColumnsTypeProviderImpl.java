/*
 * Picks the hockey career columns by tab. The goalkeeper tab gets matches, save percentage, goals
 * against average and shutouts; the player tab and any other tab get matches, goals, assists and
 * points.
 */
package eu.ralravik.RalraVik_cz.view.playerpage;

import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerTabTypes;

public class HockeyPlayerCareerColumnsTypeProviderImpl implements PlayerCareerColumnsTypeProvider {
    @Override
    public PlayerCareerColumnsType getPlayerCareerColumnsType(PlayerCareerTabTypes tabType) {
        PlayerCareerColumnsType columnsType;
        // A null tabType throws NullPointerException from the switch.
        switch (tabType) {
            case PLAYER:
                columnsType = PlayerCareerColumnsType.M_G_A_P;
                break;
            case GOALKEEPER:
                columnsType = PlayerCareerColumnsType.M_SV_GAA_SO;
                break;
            default:
                columnsType = PlayerCareerColumnsType.M_G_A_P;
        }
        return columnsType;
    }
}
