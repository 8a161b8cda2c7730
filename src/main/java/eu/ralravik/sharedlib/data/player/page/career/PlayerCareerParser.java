/*
 * Turns a flat stream of ident/value pairs into a player career model made of tabs, with each tab
 * holding season rows and each row carrying stats. startFeed must run first. Then parse runs once
 * per pair: TAB_ID opens a tab, SEASON_LABEL opens a row and flushes the previous row, and
 * VALUE_TYPE/VALUE pairs fill that row's stats. endRow closes the last row together with its tab.
 * The current tab, row, last main row and stats builder are shared state carried between these
 * calls.
 */
package eu.ralravik.sharedlib.data.player.page.career;

import eu.ralravik.sharedlib.data.player.page.stats.PlayerStatsDataBuilder;
import eu.ralravik.sharedlib.data.player.page.stats.PlayerStatsDataFactory;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.parser.Parser;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class PlayerCareerParser implements Parser<PlayerCareerModel> {


    private PlayerCareerTabModelBuilder tabModelBuilder;
    private PlayerCareerModelBuilder careerModelBuilder;
    private PlayerCareerRowModelBuilder careerRowModelBuilder;
    /**
     * The latest row in the current tab with a non-empty season; it is reset on each TAB_ID.
     */
    private PlayerCareerRowModelBuilder careerRowModelBuilderLastMain;
    private PlayerStatsDataBuilder playerStatsBuilder;
    private String statsDataType;
    private PlayerStatsDataFactory playerStatsDataFactory;
    private final PlayerCareerTabModelFactory playerCareerTabModelFactory;
    private final PlayerCareerRowModelFactory playerCareerRowModelFactory;
    private final PlayerCareerModelFactory playerCareerModelFactory;

    public PlayerCareerParser(
            PlayerCareerModelFactory playerCareerModelFactory,
            PlayerCareerTabModelFactory playerCareerTabModelFactory,
            PlayerCareerRowModelFactory playerCareerRowModelFactory,
            PlayerStatsDataFactory playerStatsDataFactory
    ){
        this.playerStatsDataFactory = playerStatsDataFactory;
        this.playerCareerTabModelFactory = playerCareerTabModelFactory;
        this.playerCareerRowModelFactory = playerCareerRowModelFactory;
        this.playerCareerModelFactory = playerCareerModelFactory;
    }

    @Override
    public void startFeed() {
        careerModelBuilder = new PlayerCareerModelBuilder(playerCareerModelFactory);
    }

    @Override
    public void endFeed() {

    }

    @Override
    public void startRow() {
        // Clearing this keeps the next SEASON_LABEL from adding the row that endRow already added
        // a second time.
        careerRowModelBuilder = null;
    }

    @Override
    public void endRow() {
        // Runs only while a tab is open, and expects a SEASON_LABEL to have created a row. It then
        // finishes that row with its stats and adds the whole tab to the model.
        if (tabModelBuilder != null) {
            careerRowModelBuilder.setStatsData(playerStatsBuilder.build());
            tabModelBuilder.addRow(careerRowModelBuilder.build());
            careerModelBuilder.addTab(tabModelBuilder.build());
            tabModelBuilder = null;
        }
    }

    @Override
    public void parse(String ident, String value) {
        // An ident not listed in ParsedKeys maps to UNKNOWN_KEY, which has no case below, so its
        // pair is ignored.
        PlayerCareerParser.ParsedKeys key = PlayerCareerParser.ParsedKeys.getByIdent(ident);

        switch (key) {
            case TAB_ID:
                tabModelBuilder = new PlayerCareerTabModelBuilder(playerCareerTabModelFactory);
                tabModelBuilder.setTabId(value);
                careerRowModelBuilderLastMain = null;
                break;
            case TAB_LABEL:
                // TAB_LABEL and TAB_TYPE need a TAB_ID before them, because the tab builder is
                // null until then.
                tabModelBuilder.setTabLabel(value);
                break;
            case TAB_TYPE:
                tabModelBuilder.setTabType(PlayerCareerTabTypes.getByTabType(value));
                break;
            case SEASON_LABEL:
                boolean isSubRow = value.isEmpty();

                if (playerStatsBuilder != null && careerRowModelBuilder != null) {
                    careerRowModelBuilder.setStatsData(playerStatsBuilder.build());
                }
                if (careerRowModelBuilder != null) {
                    // The main row's flag is set just before it is built, so it records whether
                    // the next row is a sub row. Seasons "2020", "", "2019" give 2020 hasSubRows
                    // true; "2020", "2019" give false.
                    if (careerRowModelBuilderLastMain != null) {
                        careerRowModelBuilderLastMain.setHasSubRows(isSubRow);
                    }
                    tabModelBuilder.addRow(careerRowModelBuilder.build());
                }
                careerRowModelBuilder = new PlayerCareerRowModelBuilder(playerCareerRowModelFactory);
                careerRowModelBuilder.setSeason(value);
                playerStatsBuilder = new PlayerStatsDataBuilder(playerStatsDataFactory);
                careerRowModelBuilder.setIsSubRow(isSubRow);
                if (isSubRow) {
                    if (careerRowModelBuilderLastMain != null) {
                        careerRowModelBuilderLastMain.setHasSubRows(true);
                    }
                } else {
                    // The previous row has just been added, so the tab is empty only for its first
                    // row; only that main row starts opened.
                    careerRowModelBuilder.setHasSubRowsOpened(tabModelBuilder.isEmpty());
                    careerRowModelBuilderLastMain = careerRowModelBuilder;
                }
                break;
            case TEAM_NAME:
                careerRowModelBuilder.setTeamName(value);
                break;
            case TEAM_IMAGE_URL:
                careerRowModelBuilder.setTeamImageId(value);
                break;
            case TOURNAMENT_NAME:
                careerRowModelBuilder.setLeagueName(value);
                break;
            case TOURNAMENT_FLAG_ID:
                careerRowModelBuilder.setLeagueCountryId(value);
                break;
            case VALUE_TYPE:
                statsDataType = value;
                break;
            case VALUE:
                // The stats key is the number parsed from the latest VALUE_TYPE, so each type must
                // arrive before its value.
                playerStatsBuilder.add(NumberUtils.parseIntSafe(statsDataType), value);
                break;
        }
    }

    @Override
    public PlayerCareerModel getParsedModel() {
        // Needs startFeed to have run; a tab that endRow never closed is not included.
        return careerModelBuilder.build();
    }

    private enum ParsedKeys implements IdentAble<String> {
        TAB_ID("PAA"),
        TAB_LABEL("PAB"),
        SEASON_LABEL("PAC"),
        TEAM_NAME("PAD"),
        TEAM_IMAGE_URL("PAE"),
        TOURNAMENT_NAME("PAF"),
        TOURNAMENT_FLAG_ID("PAG"),
        VALUE_TYPE("PAH"),
        VALUE("PAI"),
        TAB_TYPE("PAP"),
        UNKNOWN_KEY("");

        private static ParsedKeyByIdent<String, ParsedKeys> keysByIdent = new ParsedKeyByIdent<String, ParsedKeys>(values(), UNKNOWN_KEY);
        public String ident;

        private ParsedKeys(final String ident) {
            this.ident = ident;
        }

        @Override
        public String getIdent() {
            return ident;
        }

        public static ParsedKeys getByIdent(final String ident) {
            return keysByIdent.getKey(ident);
        }
    }
}
