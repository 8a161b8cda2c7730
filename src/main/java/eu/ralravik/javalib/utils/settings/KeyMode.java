package eu.ralravik.javalib.utils.settings;

/**
 * How a setting is kept for a logged in user: the same value as the local one, or a separate value
 * of the account.
 */
public enum KeyMode {
    /**
     * Each SettingsKey gives one of these through mode().
     */
    SAME, SEPARATE
}
