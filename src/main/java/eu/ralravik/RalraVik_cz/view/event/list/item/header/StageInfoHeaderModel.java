/*
 * Read-only data the stage info header needs: fill state, info text, times, time display flags and
 * stage status.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.header;

import eu.ralravik.RalraVik_cz.data.EventStage;

public interface StageInfoHeaderModel {

    boolean isFilled();
    String info();
    long startTime();
    long endTime();
    boolean showTime();
    boolean showEndTime();
    EventStage getStageStatus();


}
