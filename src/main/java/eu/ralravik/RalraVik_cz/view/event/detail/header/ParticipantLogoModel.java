package eu.ralravik.RalraVik_cz.view.event.detail.header;

/**
 * Image name, participant id and sport id needed to fill one participant logo.
 */
public interface ParticipantLogoModel {
    String getImageName();
    String getParticipantId();
    int getSportId();
}
