/*
 * Presents one participant of a golf event, chosen by position, from arrays on the event model.
 * Each per-participant getter indexes its array with that position and returns null or -1 when the
 * array is null or too short, so a missing entry leaves the value empty instead of throwing.
 * Setting the event or the position also forwards it to the logo model, keeping the two in step.
 * setEventModel must be called before any getter, since each getter reads the event model
 * directly.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel;

import eu.ralravik.RalraVik_cz.MyTeams;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantGolfLogoModelImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantLogoModel;
import eu.ralravik.javalib.data.participant.MyTeamsParticipant;

/**
 * Implementation of golf participant view model
 */
public class ParticipantGolfViewModelImpl implements ParticipantViewModel {
    private final ParticipantGolfLogoModelImpl participantLogoModel = new ParticipantGolfLogoModelImpl();
    private EventModel eventModel;
    private int participantPos = 0; // identification of participant from home participants split by "/"

    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;
        participantLogoModel.setModel(eventModel);
    }

    public void setParticipantPositionId(int participantPos) {
        this.participantPos = participantPos;
        participantLogoModel.setParticipantPositionId(participantPos);
    }

    /**
     * The position goes back to 0, the first participant, so a reused instance starts from the
     * same state as a new one.
     */
    public void recycle() {
        eventModel = null;
        participantLogoModel.recycle();
        participantPos = 0;
    }

    /**
     * The name comes from splitting homeName on "/". For example, "Smith/Jones" at position 1
     * gives "Jones", while "Smith" alone gives null there, and the golf filler then hides that
     * block.
     */
    @Override
    public String participantName() {
        String playerName = null;

        if (eventModel.homeName != null) {
            String[] playerNames = eventModel.homeName.split("/");
            if (playerNames.length > participantPos) {
                playerName = playerNames[participantPos];
            }
        }

        return playerName;
    }

    @Override
    public String participantTeamName() {
        String[] rankings = eventModel.eventParticipantRanking;

        return rankings != null && rankings.length > participantPos ? rankings[participantPos] : null;
    }

    @Override
    public String participantCountryName() {
        String[] countries = eventModel.eventParticipantCountry;

        return countries != null && countries.length > participantPos ? countries[participantPos] : null;
    }

    @Override
    public int participantCountryId() {
        int[] countriesIds = eventModel.eventParticipantCountryId;

        // -1 means no country id, and the holder filler then clears the flag.
        return countriesIds != null && countriesIds.length > participantPos ? countriesIds[participantPos] : -1;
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
        // This is always false, so the holder filler shows the country flag and name whenever they
        // are present.
        return false;
    }

    @Override
    public boolean myTeamsEnabled() {
        // Whether the favourite feature is on is decided per sport by the MyTeams singleton.
        return MyTeams.getInstance().enabled(eventModel.sport);
    }

    @Override
    public MyTeamsParticipant getMyTeamsParticipant() {
        // Like the getters above, a short or null homeParticipantIds yields null, and so does
        // no participant id matching.
        String[] homeParticipantIds = eventModel.homeParticipantIds;
        if (homeParticipantIds == null || homeParticipantIds.length <= participantPos) {
            return null;
        }
        String homeParticipantId = homeParticipantIds[participantPos];

        // The loop returns the first participant whose id equals the home id at this position.
        for (ParticipantModel participantModel : eventModel.participants) {
            if (homeParticipantId.equals(participantModel.getId())) {
                return participantModel;
            }
        }
        return null;
    }

}
