/*
 * Turns one EventModel into the values the participant header shows: name, team, country, sport,
 * the national flag and whether the my-teams option applies. Every getter reads the stored
 * eventModel, so setEventModel must run before any getter is called. setEventModel also passes the
 * same model to the logo adapter, so logo and text describe the same event. recycle drops the
 * model and recycles the adapter, and a later setEventModel makes the object usable again.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import eu.ralravik.RalraVik_cz.MyTeams;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantLogoModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantLogoModelEventModelAdapter;
import eu.ralravik.javalib.data.participant.MyTeamsParticipant;

public class ParticipantViewModelImpl implements ParticipantViewModel {

    private EventModel eventModel;
    /**
     * Created once in the constructor and kept for the object's whole life; setEventModel and
     * recycle keep it in step with eventModel.
     */
    private final ParticipantLogoModelEventModelAdapter participantLogoModel;

    public ParticipantViewModelImpl() {
        participantLogoModel = new ParticipantLogoModelEventModelAdapter();
    }

    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;
        this.participantLogoModel.setModel(eventModel);
    }

    public void recycle() {
        eventModel = null;
        participantLogoModel.recycle();
    }

    @Override
    public String participantName() {
        // Keeps only the text before the first slash. For example, "Team A/Team B" gives "Team A",
        // and a name with no slash is returned whole.
        return eventModel.homeName.split("/")[0];
    }

    @Override
    public String participantTeamName() {
        return eventModel.eventParticipantTeamName;
    }

    @Override
    public String participantCountryName() {
        // Returns the first country name, or null when the array is missing or empty.
        return eventModel.eventParticipantCountry != null
                && eventModel.eventParticipantCountry.length > 0
                ? eventModel.eventParticipantCountry[0]
                : null;
    }

    @Override
    public int participantCountryId() {
        // Yields zero, not an exception, when the country id array is missing or empty. Zero
        // stands for no country.
        return eventModel.eventParticipantCountryId != null
                && eventModel.eventParticipantCountryId.length > 0
                ? eventModel.eventParticipantCountryId[0]
                : 0;
    }

    @Override
    public int sportId() {
        return eventModel.sportId;
    }

    @Override
    public ParticipantLogoModel participantLogoModel() {
        return participantLogoModel;
    }

    @Override
    public boolean isNationalEvent() {
        return eventModel.isNationalEvent;
    }

    @Override
    public boolean myTeamsEnabled() {
        // True only when MyTeams allows this sport and the event has exactly one participant or is
        // national. For example, two participants in a non-national event give false.
        return MyTeams.getInstance().enabled(eventModel.sport)
                && (eventModel.participants.size() == 1 || eventModel.isNationalEvent);
    }

    @Override
    public MyTeamsParticipant getMyTeamsParticipant() {
        // Reads the first entry of participants, so the list must hold at least one participant.
        return eventModel.participants.get(0);
    }
}
