package eu.ralravik.RalraVik_cz.utils;

/**
 * Looks up a text by its key.
 */
public interface Translate {

    /**
     * Callers pass keys such as the TRANS_ constants used by the tabs and dialogs.
     */
    String get(String key);
}
