package eu.ralravik.RalraVik_cz.entryPoint;

import eu.ralravik.RalraVik_cz.config.firebase.RemoteConfigFeatureFactory;
import eu.ralravik.RalraVik_cz.entryPoint.loader.ConfigFeedLoader;
import eu.ralravik.RalraVik_cz.entryPoint.loader.MyGamesLoader;
import eu.ralravik.RalraVik_cz.entryPoint.loader.MyTeamsLoader;
import eu.ralravik.RalraVik_cz.entryPoint.loader.TimeSyncLoader;
import eu.ralravik.RalraVik_cz.entryPoint.loader.TopLeaguesLoader;
import eu.ralravik.RalraVik_cz.loader.SportFeedFeatureLoader;

/**
 * The startup steps the entry point waits for. Each make() gives a new feature instance.
 */
public enum Feature implements FeatureFactory {
    /**
     * Not part of getDefaultFeatures. It is requested on its own.
     */
    FIREBASE_REMOTE_CONFIG(new RemoteConfigFeatureFactory()),
    /**
     * These constructor references act as factories, so each make() creates a new loader.
     */
    CONFIG_FEED(ConfigFeedLoader::new),
    SPORT_FEED(SportFeedFeatureLoader::new),
    TIME_SYNC(TimeSyncLoader::new),
    TOP_LEAGUES(TopLeaguesLoader::new),
    MY_GAMES(MyGamesLoader::new),
    MY_TEAMS(MyTeamsLoader::new);

    private final FeatureFactory factory;

    Feature(FeatureFactory factory) {
        this.factory = factory;
    }

    /**
     * Delegates to the factory, so every call gives a new instance.
     */
    @Override
    public eu.ralravik.javalib.entryPoint.Feature make() {
        return factory.make();
    }
}
