package eu.ralravik.RalraVik_cz.sportList.dependency.playerPage;

import eu.ralravik.RalraVik_cz.view.playerpage.PlayerCareerColumnsTypeProvider;

/**
 * What a sport's player pages show.
 */
public interface PlayerPageConfig {

    /**
     * The stats columns of the career tab.
     */
    PlayerCareerColumnsTypeProvider getPlayerCareerColumnsTypeProvider();
}
