package eu.ralravik.RalraVik_cz.entryPoint;

import eu.ralravik.RalraVik_cz.dependency.ExecutorHandler;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.javalib.dependency.LoggerHandler;
import eu.ralravik.javalib.entryPoint.EntryPointManager;
import eu.ralravik.javalib.entryPoint.EntryPointManagerImpl;
import eu.ralravik.javalib.log.Level;

/**
 * The app's single entry-point manager and the feature sets its screens and jobs wait for.
 */
public final class EntryPointManagerFactory {

    private static final String LOG_TAG = "EntryPoint";

    private static EntryPointManager entryPointManager;

    private EntryPointManagerFactory() {
    }

    /**
     * Created lazily, once. Synchronized so that concurrent first calls still make a single
     * manager.
     */
    public static synchronized EntryPointManager getEntryPointManager() {
        if (entryPointManager == null) {
            entryPointManager = new EntryPointManagerImpl(new ExecutorHandler(), new LoggerHandler() {
                @Override
                public void log(final String message) {
                    // Debug messages go to the log under the EntryPoint tag.
                    Kocka.log(Level.DEBUG, logManager -> logManager.log(LOG_TAG, message));
                }

                @Override
                public void logCrashlytics(final String message) {
                    // These messages also go to Crashlytics, at INFO level.
                    Kocka.logToCrashlytics(Level.INFO, logManager -> logManager.log(LOG_TAG, message));
                }
            });
        }
        return entryPointManager;
    }

    /**
     * What every data loader waits for: web config, sport list, server time, top leagues, and
     * the user's games and teams.
     */
    public static eu.ralravik.javalib.entryPoint.Feature[] getDefaultFeatures() {
        return make(Feature.CONFIG_FEED, Feature.SPORT_FEED, Feature.TIME_SYNC, Feature.TOP_LEAGUES,
                Feature.MY_GAMES, Feature.MY_TEAMS);
    }

    /**
     * Only the user's games and teams, a subset of the default features.
     */
    public static eu.ralravik.javalib.entryPoint.Feature[] getMyGamesAndMyTeamsInitFeatures() {
        return make(Feature.MY_GAMES, Feature.MY_TEAMS);
    }

    /**
     * Each call makes new feature instances, so arrays from separate calls share no state.
     */
    private static eu.ralravik.javalib.entryPoint.Feature[] make(Feature... features) {
        eu.ralravik.javalib.entryPoint.Feature[] result = new eu.ralravik.javalib.entryPoint.Feature[features.length];
        for (int i = 0; i < features.length; i++) {
            result[i] = features[i].make();
        }
        return result;
    }
}
