/*
 * Answers image queries from an EventModel and a participant type set by the caller, reading them
 * only when a getter runs. Both setters must be called first, and recycle clears them for reuse.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.sharedlib.data.participant.ParticipantType;

import java.util.List;

public class ParticipantImageModelImpl implements ParticipantImageModel {


    private ParticipantType participantType;
    private EventModel eventModel;

    public void setParticipantType(ParticipantType participantType) {
        this.participantType = participantType;
    }

    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;
    }

    @Override
    public String getParticipantImageName() {
        List<String> images = eventModel.getParticipantImages(participantType);
        // Uses the first listed image, and falls back to the name "team" when the list for this
        // participant type is empty.
        return (images.size() > 0) ? images.get(0) : "team";
    }

    @Override
    public boolean isImageEnabled() {
        // Both the sport's own logo switch and the global config key must be on.
        return eventModel.sport.isParticipantLogoInEventListEnabled() && Config.getBool(Keys.PARTICIPANT_LOGO_ENABLED);
    }

    public void recycle(){
        eventModel = null;
        participantType = null;
    }


}
