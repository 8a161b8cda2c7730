/*
 * Logo model that reads the image name, participant id and sport id from the wrapped participant
 * model on each call, so it always reflects that model's current values.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header;

import eu.ralravik.RalraVik_cz.data.ParticipantModel;

public class ParticipantModelParticipantLogoModelAdapter implements ParticipantLogoModel {

    private final ParticipantModel model;

    public ParticipantModelParticipantLogoModelAdapter(ParticipantModel model) {
        this.model = model;
    }

    @Override
    public String getImageName() {
        return model.getTeamImage();
    }

    @Override
    public String getParticipantId() {
        return model.getTeamId();
    }

    @Override
    public int getSportId() {
        return model.getSportId();
    }
}
