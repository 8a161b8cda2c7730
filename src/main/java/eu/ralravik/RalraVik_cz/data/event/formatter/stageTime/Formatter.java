/*
 * Turns the elapsed seconds of a match stage into a display string: minutes and seconds, a plain
 * minute count, or normal time plus overtime, according to a StageTimeConfig that gives per-stage
 * limits and added minutes. format uses the config it is passed, not the one returned by
 * getConfig.
 */
package eu.ralravik.RalraVik_cz.data.event.formatter.stageTime;

import java.util.Map;

public class Formatter {

    private FormatterConfigImpl config = new FormatterConfigImpl();

    public FormatterConfigImpl getConfig() {
        return config;
    }


    public String format(int startActualTime, int startTime, int stageType, StageTimeConfig config){
        // This is negative when the start time is later than the actual time; negative minutes and
        // seconds are clamped to zero below.
        int stageSeconds = startActualTime - startTime;

        Map<Integer, ConfigHolder> eventTimes = config.getEventStageTimes();

        int addon = 0;
        if(eventTimes.containsKey(stageType)){
            addon += eventTimes.get(stageType).timeAddon;
        }

        int minutes = stageSeconds / 60;
        int seconds = 0;

        if(config.hasSeconds()){
            seconds = stageSeconds % 60;
            seconds = (seconds < 0) ? 0 : seconds;
        }

        minutes = (minutes < 0) ? 0 : minutes;
        // Without seconds, a started minute counts as the next one, so 0 to 59 seconds shows
        // minute 1. Example: 2830 seconds with no addon gives 47 + 1 = 48.
        minutes+=addon + (config.hasSeconds() ? 0 : 1);

        String retVal = "";

        if(minutes >= 0){
            if(config.hasSeconds()){
                retVal = String.format("%d:%02d", minutes, seconds);
            } else {
                int normalMinutes = 0;
                int overtimeMinutes = 0;

                // check if normal time was already reached and how many minutes of overtime were added
                if(eventTimes.containsKey(stageType) && minutes > eventTimes.get(stageType).time){
                    normalMinutes = eventTimes.get(stageType).time;
                    overtimeMinutes = minutes - normalMinutes;
                }

                if(config.isAddOvertimeMinutes() && normalMinutes > 0){
                    retVal = String.format("%d+%d", normalMinutes, overtimeMinutes);
                } else {
                    retVal = (normalMinutes > 0)
                            ? String.format("%d+", normalMinutes)
                            : String.format("%d", minutes);
                }
            }
        }

        return retVal;
    }

}
