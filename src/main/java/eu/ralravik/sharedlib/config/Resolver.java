package eu.ralravik.sharedlib.config;

/**
 * Finds the config of a sport variant.
 */
public interface Resolver {
    /**
     * Looks up the config for the sport and variant this holder names.
     */
    Config forSettings(SettingsHolder holder);

    boolean isValid(Config config);
}
