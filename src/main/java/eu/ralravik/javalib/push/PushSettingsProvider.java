package eu.ralravik.javalib.push;

/**
 * Source of the settings text the subscription server gets.
 */
public interface PushSettingsProvider {

    /**
     * @return the notification settings of the device, as sent to the subscription server
     */
    String get();
}
