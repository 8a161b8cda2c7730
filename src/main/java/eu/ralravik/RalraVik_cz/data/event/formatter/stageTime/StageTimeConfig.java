package eu.ralravik.RalraVik_cz.data.event.formatter.stageTime;

import java.util.Map;

/**
 * How a sport's running stage time is shown: with seconds or in minutes, and the regular length of
 * each stage (keyed by stage id).
 */
public interface StageTimeConfig {

    boolean hasSeconds();

    boolean isAddOvertimeMinutes();

    /**
     * Keyed by stage id. The value holds that stage's regular length.
     */
    Map<Integer, ConfigHolder> getEventStageTimes();
}
