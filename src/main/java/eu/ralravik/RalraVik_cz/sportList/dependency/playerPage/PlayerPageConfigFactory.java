package eu.ralravik.RalraVik_cz.sportList.dependency.playerPage;

import eu.ralravik.RalraVik_cz.view.playerpage.HockeyPlayerCareerColumnsTypeProviderImpl;
import eu.ralravik.RalraVik_cz.view.playerpage.PlayerCareerColumnsTypeProvider;
import eu.ralravik.RalraVik_cz.view.playerpage.PlayerCareerColumnsTypeProviderImpl;

/**
 * Player page configs: the standard player (matches, goals, cards) and the hockey player
 * (points, and goalkeeper stats for goalkeepers).
 */
public final class PlayerPageConfigFactory {

    private PlayerPageConfigFactory() {
    }

    public static PlayerPageConfig makeForPlayer() {
        return make(new PlayerCareerColumnsTypeProviderImpl());
    }

    public static PlayerPageConfig makeForPlayerHockey() {
        return make(new HockeyPlayerCareerColumnsTypeProviderImpl());
    }

    /**
     * Each call returns a new config around the given provider. Nothing is cached.
     */
    private static PlayerPageConfig make(final PlayerCareerColumnsTypeProvider columnsTypeProvider) {
        return new PlayerPageConfig() {
            @Override
            public PlayerCareerColumnsTypeProvider getPlayerCareerColumnsTypeProvider() {
                return columnsTypeProvider;
            }
        };
    }
}
