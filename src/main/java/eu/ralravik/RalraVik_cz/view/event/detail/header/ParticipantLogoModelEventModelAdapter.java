/*
 * Presents an event's first home participant as a logo model, backed by an event model that is set
 * before use and cleared by recycle.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.sharedlib.data.participant.ParticipantType;

import java.util.List;

public class ParticipantLogoModelEventModelAdapter implements ParticipantLogoModel {

    private EventModel model;

    @Override
    public String getImageName() {
        List<String> participantImages = model.getParticipantImages(ParticipantType.HOME);
        return participantImages.isEmpty() ? null : participantImages.get(0);
    }

    @Override
    public String getParticipantId() {
        // An id is given only when there is exactly one home participant. With several, the id is
        // null, so fillParticipantLogo adds no click.
        return model.homeParticipantIds != null && model.homeParticipantIds.length == 1 ? model.homeParticipantIds[0] : null;
    }

    @Override
    public int getSportId() {
        return model.sportId;
    }

    public void setModel(EventModel model) {
        this.model = model;
    }

    public void recycle() {
        model = null;
    }
}
