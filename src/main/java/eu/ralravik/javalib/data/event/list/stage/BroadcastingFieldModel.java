package eu.ralravik.javalib.data.event.list.stage;

/**
 * TV channels of an event, with an optional note shown under them.
 */
public interface BroadcastingFieldModel {
    String broadcasting();

    /**
     * May be null, and the stage info provider always passes null here.
     */
    String getInfoRow();
}
