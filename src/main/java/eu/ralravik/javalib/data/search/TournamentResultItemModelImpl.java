/*
 * Search result entry for a tournament that pairs tournament-specific keys with a shared
 * ResultItemModel. Template id, top league key, stage ids, tournament id and country id are stored
 * at construction. Image, title, subtitle and sport id are read through from the wrapped model on
 * every call. Nothing here checks the arguments, so a null passes straight through to whoever
 * reads it.
 */
package eu.ralravik.javalib.data.search;

public class TournamentResultItemModelImpl implements TournamentResultItemModel {

    private final ResultItemModel resultItemModel;
    private final String topLeagueKey;
    private final String templateId;
    private String[] tournamentStageIds;
    private String tournamentId;
    private final int countryId;

    /**
     * Parameter order is template id, top league key, stage ids, tournament id, country id,
     * wrapped model, which differs from the field order, so positional callers must follow this
     * list.
     */
    public TournamentResultItemModelImpl(
            String templateId,
            String topLeagueKey,
            String[] tournamentStageIds,
            String tournamentId,
            int countryId,
            ResultItemModel resultItemModel
    ) {
        this.resultItemModel = resultItemModel;
        this.topLeagueKey = topLeagueKey;
        this.templateId = templateId;
        this.tournamentStageIds = tournamentStageIds;
        this.tournamentId = tournamentId;
        this.countryId = countryId;
    }

    @Override
    public String getTopLeagueKey() {
        return topLeagueKey;
    }

    @Override
    public String getTemplateId() {
        return templateId;
    }

    /**
     * Returns the array passed to the constructor, not a copy, so a caller that writes into it
     * changes what later calls return.
     */
    @Override
    public String[] getTournamentStageIds() {
        return tournamentStageIds;
    }

    @Override
    public String getTournamentId() {
        return tournamentId;
    }

    @Override
    public String getImage() {
        return resultItemModel.getImage();
    }

    @Override
    public String getTitle() {
        return resultItemModel.getTitle();
    }

    @Override
    public String getSubtitle() {
        return resultItemModel.getSubtitle();
    }

    @Override
    public int getSportId() {
        return resultItemModel.getSportId();
    }

    @Override
    public int getCountryId() {
        return countryId;
    }
}
