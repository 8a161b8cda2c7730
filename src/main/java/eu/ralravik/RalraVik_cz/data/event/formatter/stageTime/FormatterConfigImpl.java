/*
 * Narrows a sport's StageTimeConfig with per-use switches: seconds and overtime minutes are shown
 * only when both the sport config and the matching allow flag permit them, while stage times pass
 * straight through. setSportStageTimeConfig must be called before any getter, and recycle clears
 * the sport config and turns both switches off.
 */
package eu.ralravik.RalraVik_cz.data.event.formatter.stageTime;

import java.util.Map;

public class FormatterConfigImpl implements StageTimeConfig {

    private StageTimeConfig sportStageTimeConfig;
    private boolean allowSeconds;
    private boolean allowOvertimeMinutes;

    public void recycle(){
        sportStageTimeConfig = null;
        allowSeconds = false;
        allowOvertimeMinutes = false;
    }

    @Override
    public boolean hasSeconds() {
        // The sport config is evaluated first, so a null sport config throws even when
        // allowSeconds is false.
        return sportStageTimeConfig.hasSeconds() && allowSeconds;
    }

    @Override
    public boolean isAddOvertimeMinutes() {
        return sportStageTimeConfig.isAddOvertimeMinutes() && allowOvertimeMinutes;
    }

    @Override
    public Map<Integer, ConfigHolder> getEventStageTimes() {
        return sportStageTimeConfig.getEventStageTimes();
    }

    public void setSportStageTimeConfig(StageTimeConfig sportStageTimeConfig) {
        this.sportStageTimeConfig = sportStageTimeConfig;
    }

    public void setAllowSeconds(boolean allowSeconds) {
        this.allowSeconds = allowSeconds;
    }

    public void setAllowOvertimeMinutes(boolean allowOvertimeMinutes) {
        this.allowOvertimeMinutes = allowOvertimeMinutes;
    }
}
