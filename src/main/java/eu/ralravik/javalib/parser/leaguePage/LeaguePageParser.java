/*
 * Builds a LeaguePageModel from feed keys. League-level keys go straight to a model builder
 * created in startFeed. A "THN" key opens a season builder that collects the season keys until
 * endRow builds the season and adds it to the model. Keys that arrive before startFeed are
 * ignored, and getParsedModel needs startFeed to have run because the model builder is null until
 * then.
 */
package eu.ralravik.javalib.parser.leaguePage;

import eu.ralravik.javalib.mvp.league.page.model.LeaguePageFactoryProvider;
import eu.ralravik.javalib.mvp.league.page.model.LeaguePageModel;
import eu.ralravik.javalib.mvp.league.page.model.LeaguePageModelBuilder;
import eu.ralravik.javalib.mvp.league.page.model.seasons.SeasonBuilder;
import eu.ralravik.javalib.parser.Parser;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class LeaguePageParser implements Parser<LeaguePageModel> {
    private final LeaguePageFactoryProvider modelFactoryProvider;
    private LeaguePageModelBuilder modelBuilder;
    /**
     * Holds the season being read in the current row. It is null when no "THN" has been seen since
     * the last endRow.
     */
    private SeasonBuilder seasonBuilder;

    public LeaguePageParser(LeaguePageFactoryProvider modelFactoryProvider) {
        this.modelFactoryProvider = modelFactoryProvider;
    }

    @Override
    public void startFeed(LeaguePageModel parseDst) {
        modelBuilder = new LeaguePageModelBuilder(modelFactoryProvider.getLeaguePageModelFactory());
    }

    @Override
    public void endFeed(LeaguePageModel parseDst) {

    }

    @Override
    public void startRow(LeaguePageModel parseDst) {

    }

    @Override
    public void endRow(LeaguePageModel parseDst) {
        if(seasonBuilder != null){
            modelBuilder.addSeason(seasonBuilder.build());
            // Cleared so that season keys in a later row without its own "THN" are dropped instead
            // of changing an already added season.
            seasonBuilder = null;
        }
    }

    @Override
    public void parse(LeaguePageModel parseDst, String ident, String value) {
        ParsedKeys parsedKeys = ParsedKeys.getByIdent(ident);
        if(parsedKeys == null || modelBuilder == null) {
            return;
        }
        switch (parsedKeys){
            case STANDINGS_TYPE:
                modelBuilder.setStandingsType(NumberUtils.parseIntSafe(value));
                break;
            case COUNTRY_ID:
                modelBuilder.setCountryId(NumberUtils.parseIntSafe(value));
                break;
            case COUNTRY_NAME:
                modelBuilder.setCountryName(value);
                break;
            case LEAGUE_NAME:
                modelBuilder.setLeagueName(value);
                break;
            case SEASON_ID:
                modelBuilder.setSeasonId(NumberUtils.parseIntSafe(value));
                break;
            case TEMPLATE_ID:
                modelBuilder.setTemplateId(value);
                break;
            case TOURNAMENT_ID:
                modelBuilder.setTournamentId(value);
                break;
            case TOURNAMENT_IMAGE:
                modelBuilder.setTournamentImage(value);
                break;
            case SEASON_NAME:
                // A second "THN" before endRow replaces the unbuilt season, so only the last one
                // in a row is added.
                seasonBuilder = new SeasonBuilder(modelFactoryProvider.getSeasonFactory());
                seasonBuilder.setName(value);
                break;
            case SEASON_TOURNAMENT_ID:
                // Season keys that come before "THN" in a row are ignored, because the builder
                // does not exist yet.
                if(seasonBuilder != null){
                    seasonBuilder.setTournamentId(value);
                }
                break;
            case SEASON_TOURNAMENT_STAGE_ID:
                if(seasonBuilder != null){
                    seasonBuilder.setTournamentStageId(value);
                }
                break;
            case SEASON_STANDINGS_TYPE:
                if(seasonBuilder != null){
                    seasonBuilder.setStatsType(NumberUtils.parseIntSafe(value));
                }
                break;
        }
    }

    @Override
    public LeaguePageModel getParsedModel() {
        return modelBuilder.build();
    }

    /**
     * Maps the three-letter feed idents to keys. "OA…" idents describe the league and "TH…" idents
     * describe a season.
     */
    private static enum ParsedKeys implements IdentAble<String> {
        STANDINGS_TYPE("OAC"), COUNTRY_ID("OAD"), COUNTRY_NAME("OAE"), LEAGUE_NAME("OAF"), SEASON_ID("OAG"), TEMPLATE_ID("OAH"),
        TOURNAMENT_ID("OAI"), TOURNAMENT_IMAGE("OAJ"), SEASON_TOURNAMENT_ID("THI"), SEASON_TOURNAMENT_STAGE_ID("THS"),
        SEASON_NAME("THN"), SEASON_STANDINGS_TYPE("THT");

        private static ParsedKeyByIdent<String, ParsedKeys> keysByIdent = new ParsedKeyByIdent<String, ParsedKeys>(ParsedKeys.values(), null);
        String ident;

        private ParsedKeys(String ident) {
            this.ident = ident;
        }

        @Override
        public String getIdent() {
            return ident;
        }

        public static ParsedKeys getByIdent(String ident) {
            return keysByIdent.getKey(ident);
        }
    }
}
