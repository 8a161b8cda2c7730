package eu.ralravik.javalib.push.notificationHandler;

/**
 * Gives request codes that do not clash between notifications.
 */
public interface RequestIdGenerator {

    /**
     * @return an id no earlier call returned, for the request code of a notification's intent
     */
    long nextId();
}
