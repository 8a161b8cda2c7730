/*
 * Holds a regular time and an added-time value for one stage, plus a builder that collects them
 * into a map keyed by stage id for the stage-time formatter.
 */
package eu.ralravik.RalraVik_cz.data.event.formatter.stageTime;

import eu.ralravik.RalraVik_cz.data.EventStage;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigHolder {
    public final int timeAddon;
    public final int time;

    public ConfigHolder(int time, int timeAddon) {
        this.timeAddon = timeAddon;
        this.time = time;
    }

    public static class Builder {
        /**
         * LinkedHashMap keeps insertion order, so adding the same stage twice replaces its values
         * but keeps its original position.
         */
        private Map<Integer, ConfigHolder> eventStagesConfig = new LinkedHashMap<>();

        public Builder add(EventStage stage, int time) {
            return add(stage, time, 0);
        }

        public Builder add(EventStage stage, int time, int timeAddon) {
            eventStagesConfig.put(
                    stage.getId(),
                    new ConfigHolder(time, timeAddon)
            );
            return this;
        }

        public Map<Integer, ConfigHolder> build() {
            return eventStagesConfig;
        }
    }
}
