/*
 * Collects one league's scalar data and a list of stage builders, then assembles a StandingModel
 * through injected factories. build makes the country and league first, then pushes this builder's
 * template id and the new league into every stage builder before building each stage, so any
 * template id or league set on a stage builder is overwritten. Stages keep the order their
 * builders were added.
 */
package eu.ralravik.javalib.data.standingsList.builder;

import eu.ralravik.javalib.data.standingsList.StandingCountryModel;
import eu.ralravik.javalib.data.standingsList.StandingLeagueModel;
import eu.ralravik.javalib.data.standingsList.StandingModel;
import eu.ralravik.javalib.data.standingsList.StandingStageModel;
import eu.ralravik.javalib.data.standingsList.TopLeagueResolver;
import eu.ralravik.javalib.data.standingsList.factory.StandingCountryModelFactory;
import eu.ralravik.javalib.data.standingsList.factory.StandingLeagueModelFactory;
import eu.ralravik.javalib.data.standingsList.factory.StandingModelFactory;

import java.util.ArrayList;

public class StandingModelBuilder {

    /**
     * Iterated by build and never cleared, so a second build rebuilds the same stages against a
     * fresh league.
     */
    private final ArrayList<StandingStageModelBuilder> standingStageModelBuilders = new ArrayList<>();
    private final StandingModelFactory standingModelFactory;
    private final StandingCountryModelFactory standingCountryModelFactory;
    private final StandingLeagueModelFactory standingLeagueModelFactory;

    /**
     * These scalar fields start as null or 0 and reach the factories unchanged if their setter was
     * never called.
     */
    private String leagueId;

    private String leagueName;

    private String countryName;

    private String templateId;

    private int seasonId;

    private int sportId;

    private int countryId;

    /**
     * Stays null unless setTopLeagueResolver runs, and the built league then throws from
     * isTopLeague.
     */
    private TopLeagueResolver topLeagueResolver;

    public StandingModelBuilder(StandingModelFactory standingModelFactory, StandingCountryModelFactory standingCountryModelFactory, StandingLeagueModelFactory standingLeagueModelFactory) {
        this.standingModelFactory = standingModelFactory;
        this.standingCountryModelFactory = standingCountryModelFactory;
        this.standingLeagueModelFactory = standingLeagueModelFactory;
    }

    public StandingModel build() {
        // The league must exist before the stages because each stage holds a reference to it;
        // country and league both receive the same countryName and countryId.
        final StandingCountryModel country = standingCountryModelFactory.make(sportId, countryId, countryName);
        final StandingLeagueModel league = standingLeagueModelFactory.make(topLeagueResolver, leagueId, leagueName, templateId, countryName, countryId, seasonId, sportId);
        final ArrayList<StandingStageModel> stages = new ArrayList<>();
        for (StandingStageModelBuilder builder : standingStageModelBuilders) {
            // Mutates the caller's stage builder: its template id and league are replaced on every
            // build, and the latest league remains set on it afterwards.
            builder.setTemplateId(templateId);
            builder.setStandingLeagueModel(league);
            stages.add(builder.build());
        }

        return standingModelFactory.make(country, league, stages);
    }

    public StandingModelBuilder setLeagueId(String leagueId) {
        this.leagueId = leagueId;
        return this;
    }

    public StandingModelBuilder setLeagueName(String leagueName) {
        this.leagueName = leagueName;
        return this;
    }

    public StandingModelBuilder setTemplateId(String templateId) {
        this.templateId = templateId;
        return this;
    }

    public StandingModelBuilder setCountryName(String countryName) {
        this.countryName = countryName;
        return this;
    }

    public StandingModelBuilder setCountryId(int countryId) {
        this.countryId = countryId;
        return this;
    }

    public StandingModelBuilder setSeasonId(int seasonId) {
        this.seasonId = seasonId;
        return this;
    }

    public StandingModelBuilder addStandingStageBuilder(StandingStageModelBuilder builder) {
        this.standingStageModelBuilders.add(builder);
        return this;
    }

    /**
     * Unlike the setters above, this and setSportId return void, so they cannot be chained and
     * need separate statements.
     */
    public void setTopLeagueResolver(TopLeagueResolver topLeagueResolver) {
        this.topLeagueResolver = topLeagueResolver;
    }
    public void setSportId(int sportId) {
        this.sportId = sportId;
    }
}
