/*
 * Mutable view model for one racing row on the participant page, filled field by field through
 * setters and read through the ParticipantPageRacingModel getters.
 * ParticipantPageRacingModelTransformer keeps a single instance and overwrites it for each event.
 * recycle returns every field to its default so values from one event are not carried into the
 * next.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankModelImpl;

public class ParticipantPageRacingModelImpl implements ParticipantPageRacingModel {

    /**
     * Stored as the concrete implementation but handed out only through the ParticipantRankModel
     * interface.
     */
    private ParticipantRankModelImpl participantRankModel;
    private int countryId;
    private String raceTitle;
    private String tournamentStageId;
    private String eventId;
    private String eventParticipantId;

    /**
     * Start time as an int, passed unchanged to TimeFormatter for both the date column and, for
     * scheduled events, the rank column.
     */
    private int startTime;
    private int sportId;

    @Override
    public int getStartTime() {
        return startTime;
    }

    @Override
    public int getSportId() {
        return sportId;
    }

    @Override
    public int getCountryId() {
        return countryId;
    }

    @Override
    public String getRaceTitle() {
        return raceTitle;
    }

    @Override
    public String getTournamentStageId() {
        return tournamentStageId;
    }

    @Override
    public ParticipantRankModel getParticipantRankModel() {
        return participantRankModel;
    }

    @Override
    public String getEventId() {
        return eventId;
    }

    @Override
    public String getEventParticipantId() {
        return eventParticipantId;
    }

    public void setParticipantRankModel(ParticipantRankModelImpl participantRankModel) {
        this.participantRankModel = participantRankModel;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setRaceTitle(String raceTitle) {
        this.raceTitle = raceTitle;
    }

    public void setTournamentStageId(String tournamentStageId) {
        this.tournamentStageId = tournamentStageId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventParticipantId(String eventParticipantId) {
        this.eventParticipantId = eventParticipantId;
    }

    /**
     * Clears only the reference to the rank model without recycling it; the transformer recycles
     * that object itself. Ints go back to 0 and strings to null.
     */
    public void recycle(){
        participantRankModel = null;
        countryId = 0;
        raceTitle = null;
        tournamentStageId = null;
        startTime = 0;
        sportId = 0;
        eventId =  null;
        eventParticipantId = null;
    }
}
