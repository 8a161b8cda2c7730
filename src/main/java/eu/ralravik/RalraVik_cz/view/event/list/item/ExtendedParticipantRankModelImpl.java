/*
 * Mutable, reusable backing object for ExtendedParticipantRankModel: setters fill it for a row,
 * the getters expose it, and recycle clears it for the next use.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import eu.ralravik.RalraVik_cz.data.EventStage;

public class ExtendedParticipantRankModelImpl implements ExtendedParticipantRankModel {
    /**
     * Returned by getStageTitle; the canceled branch of ExtendedParticipantRankFiller puts it on
     * screen.
     */
    private String stageText;
    private EventStage eventStage;
    private int startTime;
    private int endTime;
    private int eventParticipantStatus;
    /**
     * Stored as the concrete implementation but returned as the ParticipantRankModel interface.
     */
    private ParticipantRankModelImpl rankModel;

    public void setEventParticipantStatus(int eventParticipantStatus) {
        this.eventParticipantStatus = eventParticipantStatus;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setStageText(String stageText) {
        this.stageText = stageText;
    }

    public void setEventStage(EventStage eventStage) {
        this.eventStage = eventStage;
    }

    @Override
    public int getStartTime() {
        return startTime;
    }

    @Override
    public int getEndTime() {
        return endTime;
    }

    @Override
    public int getEventParticipantStatus() {
        return eventParticipantStatus;
    }

    @Override
    public EventStage getEventStage() {
        return eventStage;
    }

    @Override
    public String getStageTitle() {
        return stageText;
    }

    @Override
    public ParticipantRankModel getRankModel() {
        return rankModel;
    }

    public void setRankModel(ParticipantRankModelImpl rankModel) {
        this.rankModel = rankModel;
    }

    /**
     * Resets all six fields, references to null and ints to 0; the rank model is only dropped
     * here, not recycled.
     */
    public void recycle() {
        stageText = null;
        rankModel = null;
        eventStage = null;
        startTime = 0;
        endTime = 0;
        eventParticipantStatus = 0;
    }
}
