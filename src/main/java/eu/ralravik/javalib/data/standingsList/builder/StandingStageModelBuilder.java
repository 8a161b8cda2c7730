/*
 * Mutable builder holding one stage's id, name, template id and league until build hands them to
 * the injected factory. Under StandingModelBuilder the template id and league are overwritten by
 * the parent during its build, so only the id and name set by the caller survive there.
 */
package eu.ralravik.javalib.data.standingsList.builder;

import eu.ralravik.javalib.data.standingsList.StandingLeagueModel;
import eu.ralravik.javalib.data.standingsList.StandingStageModel;
import eu.ralravik.javalib.data.standingsList.factory.StandingStageModelFactory;

public class StandingStageModelBuilder {

    private String id;
    private String name;
    private String templateId;
    private StandingLeagueModel league;
    private final StandingStageModelFactory standingStageModelFactory;

    public StandingStageModelBuilder(StandingStageModelFactory standingStageModelFactory) {
        this.standingStageModelFactory = standingStageModelFactory;
    }

    public StandingStageModelBuilder setId(String id) {
        this.id = id;
        return this;
    }

    public StandingStageModelBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public StandingStageModelBuilder setTemplateId(String templateId) {
        this.templateId = templateId;
        return this;
    }

    public StandingStageModelBuilder setStandingLeagueModel(StandingLeagueModel league) {
        this.league = league;
        return this;
    }

    /**
     * Fields never set are passed as null; the builder is not reset, so repeated calls pass the
     * same values again.
     */
    public StandingStageModel build() {
        return standingStageModelFactory.make(league, templateId, id, name);
    }
}
