/*
 * Turns a flat stream of ident/value pairs into a standings list through mutable builders.
 * startFeed creates the list builder that getParsedModel later builds, so it must run first. A
 * LEAGUE_NAME value opens a standing builder that the later league, country, stage and season keys
 * fill in. endRow then stamps that builder with the last seen sport id and the top-league resolver
 * and adds it to the list. Rankings are assembled separately: a RANKING_ID opens one, and the next
 * RANKING_LABEL completes it and adds it.
 */
package eu.ralravik.javalib.parser.standingList;

import eu.ralravik.javalib.data.standingsList.StandingsListModel;
import eu.ralravik.javalib.data.standingsList.TopLeagueResolver;
import eu.ralravik.javalib.data.standingsList.builder.StandingModelBuilder;
import eu.ralravik.javalib.data.standingsList.builder.StandingStageModelBuilder;
import eu.ralravik.javalib.data.standingsList.builder.StandingsListBuilder;
import eu.ralravik.javalib.data.standingsList.factory.ModelFactory;
import eu.ralravik.javalib.data.standingsList.rankingsList.Builder;
import eu.ralravik.javalib.parser.Parser;
import eu.ralravik.javalib.utils.StringUtils;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class StandingsListParser implements Parser<StandingsListModel> {

    private final ModelFactory modelFactory;
    private final TopLeagueResolver topLeagueResolver;
    /**
     * Last parsed sport key value, kept across rows and read only when a standing or ranking is
     * finished, so it must arrive before those are completed; it stays 0 until set.
     */
    private int sportId;

    // data representations
    private StandingsListBuilder standingsListBuilder;
    private StandingModelBuilder standingModelBuilder;
    /**
     * Ranking waiting between its id key and its label key; null when none is open.
     */
    private Builder rankingBuilder;

    public StandingsListParser(ModelFactory modelFactory, TopLeagueResolver topLeagueResolver) {
        this.modelFactory = modelFactory;
        this.topLeagueResolver = topLeagueResolver;
    }

    @Override
    public void startFeed(StandingsListModel standingsListModel) {
        standingsListBuilder = new StandingsListBuilder(modelFactory.standingsList());
    }

    @Override
    public void endFeed(StandingsListModel standingsListModel) {
        // nothing
    }

    @Override
    public void startRow(StandingsListModel standingsListModel) {
    }

    @Override
    public void endRow(StandingsListModel standingsListModel) {
        // A row without a league name leaves the builder null and adds nothing; clearing the
        // builder after adding keeps a later row from adding the same standing again.
        if (standingModelBuilder != null) {
            standingModelBuilder.setSportId(sportId);
            standingModelBuilder.setTopLeagueResolver(topLeagueResolver);
            standingsListBuilder.addStandingModel(standingModelBuilder.build());
            // clear standing model builder
            standingModelBuilder = null;
        }
    }

    @Override
    public void parse(StandingsListModel standingsListModel, String ident, String val) {
        final ParsedKeys parsedKey = ParsedKeys.getByIdent(ident);
        // Unknown idents and null values are ignored, so a null value never overwrites anything
        // already set.
        if (parsedKey == null || val == null) {
            return;
        }

        switch (parsedKey) {
            case SPORT_ID:
                sportId = NumberUtils.parseIntSafe(val);
                break;
            // Each league name starts a fresh standing and discards any earlier builder not yet
            // added by endRow; the cases below write to this builder, so within a row the league
            // name must come before them.
            case LEAGUE_NAME:
                // set standing model builder
                standingModelBuilder = new StandingModelBuilder(
                        modelFactory.standingModel(),
                        modelFactory.standingCountry(),
                        modelFactory.standingLeague()
                );

                standingModelBuilder.setLeagueName(val);

                break;
            case LEAGUE_ID:
                standingModelBuilder.setLeagueId(val);
                break;
            case TEMPLATE_ID:
                standingModelBuilder.setTemplateId(val);
                break;
            case COUNTRY_ID:
                // A country id that fails to parse becomes -1.
                standingModelBuilder.setCountryId(NumberUtils.parseIntSafe(val, -1));
                break;
            case COUNTRY_NAME:
                standingModelBuilder.setCountryName(val);
                break;
            case STAGE:
                StandingStageModelBuilder stageBuilder = new StandingStageModelBuilder(modelFactory.standingStage());
                // The value is split on the pipe character, which is escaped because the pattern
                // is a regex; "7|Final|x" gives three pieces, so the id is "7" and the name is
                // "Final", two pieces set only the id, and any other count adds the stage without
                // setting id or name.
                String[] split = StringUtils.splitBy(val, "\\|");
                if (split.length == 2) {
                    stageBuilder.setId(split[0]);
                } else if (split.length == 3) {
                    stageBuilder.setId(split[0]);
                    stageBuilder.setName(split[1]);
                }
                // Each stage key adds another stage to the same standing.
                standingModelBuilder.addStandingStageBuilder(stageBuilder);
                break;
            case SEASON_ID:
                standingModelBuilder.setSeasonId(NumberUtils.parseIntSafe(val));
                break;
            case RANKING_ID:
                rankingBuilder = new Builder(modelFactory.rankingModel());
                rankingBuilder.setId(val);
                break;
            case RANKING_LABEL:
                // A label with no open ranking is ignored; otherwise the ranking takes the sport
                // id current at this moment, is built and added at once, and is cleared so that a
                // second label is ignored.
                if (rankingBuilder != null) {
                    rankingBuilder.setSportId(sportId);
                    rankingBuilder.setLabel(val);
                    standingsListBuilder.addRankingModel(rankingBuilder.build());
                    rankingBuilder = null;
                }
                break;
        }
    }

    @Override
    public StandingsListModel getParsedModel() {
        // Builds from whatever has been added so far; startFeed must have run, or the builder is
        // still null.
        return standingsListBuilder.build();
    }

    public enum ParsedKeys implements IdentAble<String> {
        /**
         * Sport id
         */
        SPORT_ID("SA"),
        /**
         * League name
         */
        LEAGUE_NAME("TA"),
        /**
         * League id
         */
        LEAGUE_ID("TD"),
        /**
         * Template id
         */
        TEMPLATE_ID("TG"),
        /**
         * Country id
         */
        COUNTRY_ID("TC"),
        /**
         * Country name
         */
        COUNTRY_NAME("TB"),
        /**
         * Stage id and name
         */
        STAGE("TS"),
        /**
         * Season id
         */
        SEASON_ID("TT"),
        /**
         * Ranking id
         */
        RANKING_ID("RST"),
        /**
         * Ranking label
         */
        RANKING_LABEL("RAN");

        /**
         * Lookup from each constant's ident string to the constant, built once from values();
         * parse treats a null result as an unknown key.
         */
        private static ParsedKeyByIdent<String, ParsedKeys> keysByIdent = new ParsedKeyByIdent<>(values(), null);

        private String ident;

        private ParsedKeys(final String ident) {
            this.ident = ident;
        }

        @Override
        public String getIdent() {
            return this.ident;
        }

        public static ParsedKeys getByIdent(final String ident) {
            return keysByIdent.getKey(ident);
        }

    }
}
