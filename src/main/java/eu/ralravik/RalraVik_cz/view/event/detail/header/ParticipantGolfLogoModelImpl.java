/*
 * Exposes one home participant of an event, picked by a position index, as a logo model: its image
 * name, its participant id and the event's sport id.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.sharedlib.data.participant.ParticipantType;

import java.util.List;

public class ParticipantGolfLogoModelImpl implements ParticipantLogoModel {

    private EventModel model;
    /**
     * Index into both the home image list and the home id array; it starts at 0 and recycle resets
     * it to 0.
     */
    private int participantPos = 0;

    public ParticipantGolfLogoModelImpl(){}

    public void setModel(EventModel model){
        this.model = model;
    }

    public void setParticipantPositionId(int participantPosId){
        this.participantPos = participantPosId;
    }

    public void recycle() {
        this.model = null;
        this.participantPos = 0;
    }

    @Override
    public String getImageName() {
        List<String> images = model.getParticipantImages(ParticipantType.HOME);
        // A position past the end gives null rather than an exception, e.g. position 2 with two
        // images gives null.
        if ( images != null && images.size() > participantPos) {
            return images.get(participantPos);
        } else {
            return null;
        }
    }

    @Override
    public String getParticipantId() {
        return model.homeParticipantIds != null && model.homeParticipantIds.length > participantPos? model.homeParticipantIds[participantPos] : null;
    }

    @Override
    public int getSportId() {
        return model.sportId;
    }
}
