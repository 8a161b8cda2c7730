package eu.ralravik.RalraVik_cz.data.pushNotificationSettings;

/**
 * Told the new state when a global notification switch changes.
 */
public interface Callbacks {

    /**
     * enabled is the switch's new state after the change.
     */
    void run(boolean enabled);
}
