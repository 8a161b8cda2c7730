/*
 * A mutable race stage row, filled through setters and read through the RaceStageModel getters.
 * Most values are stored here, but the current distance and current lap are read from the shared
 * event model on each call, so they follow updates to that model. The event model is required at
 * construction and cannot be replaced.
 */
package eu.ralravik.RalraVik_cz.data.event.summary;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.icon.Jersey;
import eu.ralravik.RalraVik_cz.view.event.summary.RaceStageClickListenerModel;

import java.util.LinkedHashSet;
import java.util.Set;

public class RaceStageModelImpl implements RaceStageModel {
    private final EventModel eventModel;
    private String timeOverall;
    private String timeGap;
    private String stageName;
    private String rank;
    /**
     * Like isMain and canceled, this stays false until its setter is called.
     */
    private boolean isLive;
    /**
     * Holds this stage's jerseys in the order first added, and adding the same jersey again leaves
     * the set unchanged. getJersey hands out this set itself.
     */
    private Set<Jersey> jerseyType = new LinkedHashSet<Jersey>();
    private boolean isMain;
    private String statusShortName;
    private boolean canceled;
    /**
     * Stays null unless setRaceStageClickListenerModel is called.
     */
    private RaceStageClickListenerModel raceStageClickListenerModel;

    public RaceStageModelImpl(EventModel eventModel) {
        this.eventModel = eventModel;
    }

    public void setTimeOverall(String timeOverall) {
        this.timeOverall = timeOverall;
    }

    public void setTimeGap(String timeGap) {
        this.timeGap = timeGap;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
    }

    public void setRaceStageClickListenerModel(RaceStageClickListenerModel raceStageClickListenerModel) {
        this.raceStageClickListenerModel = raceStageClickListenerModel;
    }

    @Override
    public String getTimeOverall() {
        return timeOverall;
    }

    @Override
    public String getTimeGap() {
        return timeGap;
    }

    @Override
    public String getStageName() {
        return stageName;
    }

    @Override
    public String getRank() {
        return rank;
    }

    @Override
    public boolean isLive() {
        return isLive;
    }

    @Override
    public String getCurrentDistance() {
        return eventModel.raceCurrentDistance;
    }

    @Override
    public Set<Jersey> getJersey() {
        return jerseyType;
    }

    @Override
    public boolean isMain() {
        return isMain;
    }

    @Override
    public String getStatusShortName() {
        return statusShortName;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public RaceStageClickListenerModel getRaceStageClickListenerModel() {
        return raceStageClickListenerModel;
    }

    public void addJerseyType(Jersey jersey) {
        jerseyType.add(jersey);
    }

    public void setIsMain(boolean isMain) {
        this.isMain = isMain;
    }

    public void setStatusShortName(String statusShortName) {
        this.statusShortName = statusShortName;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    @Override
    public String getCurrentLap() {
        // Returns null when the event has no race results yet, instead of calling into them;
        // otherwise the lap comes from the results object.
        return eventModel.raceResults == null ? null : eventModel.raceResults.getCurrentLap();
    }
}
