/*
 * Logo model that copies the image name, participant id and sport id from a participant model when
 * setModel is called, so later changes to that model are not seen.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;

public class ParticipantLogoModelImpl implements ParticipantLogoModel {

    private String imageName;
    private String participantId;
    private int sportId;

    @Override
    public String getImageName() {
        return imageName;
    }

    @Override
    public String getParticipantId() {
        return participantId;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    /**
     * Until this is called, the getters return null, null and 0.
     */
    public void setModel(ParticipantModel model) {
        imageName = model.getTeamImage();
        participantId = model.getTeamId();
        sportId = model.getSportId();
    }
}
