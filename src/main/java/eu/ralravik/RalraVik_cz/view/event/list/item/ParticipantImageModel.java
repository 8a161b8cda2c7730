package eu.ralravik.RalraVik_cz.view.event.list.item;

/**
 * The participant image of an event row, when images are enabled.
 */
public interface ParticipantImageModel {
    String getParticipantImageName();

    boolean isImageEnabled();
}
