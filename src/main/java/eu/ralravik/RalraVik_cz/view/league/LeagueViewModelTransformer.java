/*
 * Turns a LeagueEntity into a header view model through one reused LeagueViewModelImpl. Display
 * options fixed at construction (ignore popular, short name, stage time, formatter) are written
 * into the model along with the entity's stage time, country and names. The round name is never
 * set on this instance, so headers from this path show either a stage time or no suffix. The
 * nested Builder collects the options before the transformer is made.
 */
package eu.ralravik.RalraVik_cz.view.league;

import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.javalib.data.ModelTransformer;
import eu.ralravik.javalib.utils.time.TimeDateFormatter;

public class LeagueViewModelTransformer implements ModelTransformer<LeagueEntity, LeagueViewModel> {

    /**
     * Shared by every transform call: each call overwrites the fields it sets and returns this
     * same object.
     */
    final private LeagueViewModelImpl model = new LeagueViewModelImpl();
    final private boolean isIgnorePopular;
    final private boolean isUseShortName;
    final private boolean isUseStageTime;
    final private TimeDateFormatter stageTimeFormatter;

    public LeagueViewModelTransformer(boolean isIgnorePopular, boolean isUseShortName, boolean isUseStageTime, TimeDateFormatter stageTimeFormatter) {
        this.isIgnorePopular = isIgnorePopular;
        this.isUseShortName = isUseShortName;
        this.isUseStageTime = isUseStageTime;
        this.stageTimeFormatter = stageTimeFormatter;
    }

    @Override
    public LeagueViewModel transform(LeagueEntity data) {
        // The options are rewritten on every call, so a recycle between calls does not lose them.
        model.setIgnorePopular(isIgnorePopular);
        model.setUseShortName(isUseShortName);
        model.setUseStageTime(isUseStageTime);
        model.setStageTimeFormatter(stageTimeFormatter);

        // The stage time is copied even when isUseStageTime is false. The filler only reads it
        // when that flag is true.
        model.setStageTime(data.getStageTime());
        model.setCountryId(data.getCountryId());
        model.setCountryName(data.getCountryName());
        model.setIsTopLeague(data.isTopLeague());
        model.setLeagueShortName(data.getShortName());
        model.setLeagueName(data.getLeagueName());

        return model;
    }

    @Override
    public void recycle() {
        model.recycle();
    }

    /**
     * Unset options default to false and a null formatter, which leaves highlighting, full names,
     * no stage time and the TIME fallback format.
     */
    public static class Builder {
        private boolean isIgnorePopular;
        private boolean isUseShortName;
        private boolean isUseStageTime;
        private TimeDateFormatter stageTimeFormatter;


        public Builder() {
        }

        public Builder setIgnorePopular(boolean isIgnorePopular) {
            this.isIgnorePopular = isIgnorePopular;
            return this;
        }

        public Builder setUseShortName(boolean isUseShortName) {
            this.isUseShortName = isUseShortName;
            return this;
        }

        public Builder setUseStageTime(boolean isUseStageTime) {
            this.isUseStageTime = isUseStageTime;
            return this;
        }

        public Builder setStageTimeFormatter(TimeDateFormatter stageTimeFormatter) {
            this.stageTimeFormatter = stageTimeFormatter;
            return this;
        }

        /**
         * Each call creates a new transformer, so one builder can produce several transformers
         * with the same options.
         */
        public LeagueViewModelTransformer build() {
            return new LeagueViewModelTransformer(isIgnorePopular, isUseShortName, isUseStageTime, stageTimeFormatter);
        }
    }
}
