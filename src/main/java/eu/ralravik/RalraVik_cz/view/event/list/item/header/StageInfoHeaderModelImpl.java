/*
 * Mutable stage info header model filled by setters. It counts as filled only when a stage info is
 * set, and it reads the start and end times straight from that stage info.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import eu.ralravik.RalraVik_cz.data.EventStage;
import eu.ralravik.RalraVik_cz.data.League.RaceStageInfo;

public class StageInfoHeaderModelImpl implements StageInfoHeaderModel {

    private RaceStageInfo stageInfo;
    private String info;
    private boolean showTime;
    private boolean showEndTime;
    private EventStage stageStatus;

    public void recycle() {
        stageInfo = null;
        info = null;
        showTime = false;
        showEndTime = false;
        stageStatus = null;
    }

    @Override
    public boolean isFilled(){
        return stageInfo != null;
    }

    @Override
    public String info() {
        return info;
    }

    @Override
    public long startTime() {
        // Calls through to the stage info, so call it only while isFilled is true; the filler does
        // this.
        return stageInfo.startTime();
    }

    @Override
    public long endTime() {
        return stageInfo.endTime();
    }

    @Override
    public boolean showTime() {
        return showTime;
    }

    @Override
    public boolean showEndTime() {
        return showEndTime;
    }

    @Override
    public EventStage getStageStatus() {
        return stageStatus;
    }

    public void setStageInfo(RaceStageInfo stageInfo) {
        this.stageInfo = stageInfo;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Both flags are set together; the filler shows the end date only when showTime is also true.
     */
    public void setShowTime(boolean showTime, boolean showEndTime) {
        this.showTime = showTime;
        this.showEndTime = showEndTime;
    }

    public void setStageStatus(EventStage stageStatus) {
        this.stageStatus = stageStatus;
    }
}
