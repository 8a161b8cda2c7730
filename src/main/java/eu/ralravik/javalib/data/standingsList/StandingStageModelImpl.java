/*
 * Immutable record for one table stage of a league, keeping a reference back to its league model
 * plus its own template id, stage id and stage name.
 */
package eu.ralravik.javalib.data.standingsList;

public class StandingStageModelImpl implements StandingStageModel {

    private final String tableStageId;
    private final String tableStageName;
    private final StandingLeagueModel league;
    private final String templateId;

    /**
     * Arguments run league, template id, stage id, stage name, which differs from the field order
     * above.
     */
    public StandingStageModelImpl(StandingLeagueModel league, String templateId, String tableStageId, String tableStageName) {
        this.league = league;
        this.templateId = templateId;
        this.tableStageId = tableStageId;
        this.tableStageName = tableStageName;
    }

    @Override
    public String getTemplateId() {
        return templateId;
    }

    @Override
    public StandingLeagueModel getLeague() {
        return league;
    }

    @Override
    public String getTableStageId() {
        return tableStageId;
    }

    @Override
    public String getTableStageName() {
        return tableStageName;
    }
}
