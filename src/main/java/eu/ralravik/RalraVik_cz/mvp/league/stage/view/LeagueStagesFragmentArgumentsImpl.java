/*
 * Holds the sport id, day, tournament template id and template id read from a fragment's
 * arguments, with no setters. The strings may be null, since the factory checks only that the keys
 * exist.
 */
package eu.ralravik.RalraVik_cz.mvp.league.stage.view;

public class LeagueStagesFragmentArgumentsImpl implements LeagueStagesFragmentArguments {

    private final int day;

    private final int sportId;

    private final String tournamentTemplateId;

    private final String templateId;

    /**
     * The parameter order is sport id then day, while the fields are assigned day first; callers
     * must pass sport first.
     */
    public LeagueStagesFragmentArgumentsImpl(int sportId, int day, String tournamentTemplateId, String templateId) {
        this.day = day;
        this.sportId = sportId;
        this.tournamentTemplateId = tournamentTemplateId;
        this.templateId = templateId;
    }

    @Override
    public int getSportId() {
        return this.sportId;
    }

    @Override
    public String getTournamentTeplateId() {
        return this.tournamentTemplateId;
    }

    @Override
    public int getDay() {
        return this.day;
    }

    @Override
    public String getTemplateId() {
        return this.templateId;
    }
}
