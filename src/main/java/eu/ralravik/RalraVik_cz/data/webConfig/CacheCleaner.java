package eu.ralravik.RalraVik_cz.data.webConfig;

/**
 * Drops the config entities cached from the last downloaded web config.
 */
public interface CacheCleaner {

    void cleanDataCache();
}
