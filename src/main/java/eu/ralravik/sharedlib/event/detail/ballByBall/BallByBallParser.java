/*
 * Turns a key-value feed into ball-by-ball models grouped by tab. startFeed resets the tab
 * builder. parse then handles each ident/value pair: a tab title sets the current tab, OVERS
 * starts a new entry builder, and the following keys fill that entry. BALL_TYPE and BALL_VALUE
 * pairs add balls. endRow moves the finished entry into the current tab and clears the builder.
 * getParsedModel builds the result from everything gathered since the last startFeed.
 */
package eu.ralravik.sharedlib.event.detail.ballByBall;

import eu.ralravik.sharedlib.event.detail.Tab;
import eu.ralravik.sharedlib.event.detail.TabFactory;
import eu.ralravik.sharedlib.event.detail.TabsListModel;
import eu.ralravik.sharedlib.event.detail.TabsListModelBuilder;
import eu.ralravik.sharedlib.event.detail.TabsListModelFactory;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.parser.Parser;

public class BallByBallParser implements Parser<TabsListModel<BallByBallModel>> {

    private final TabFactory tabFactory;
    private final TabsListModelFactory<BallByBallModel> tabsListModelFactory;
    private final BallByBallModelFactory ballByBallModelFactory;
    /**
     * Holds a ball type read from BALL_TYPE until the next BALL_VALUE uses it.
     */
    private BallModel.Type ballType;
    private BallModelFactory ballModelFactory;

    /**
     * The current tab stays in effect for every row until the next TAB_TITLE replaces it.
     */
    private Tab tab;


    private TabsListModelBuilder<BallByBallModel> tabsListModelBuilder;
    /**
     * Null between rows. A new builder is created by each OVERS key and cleared by endRow.
     */
    private BallByBallModelBuilder ballByBallModelBuilder;

    public BallByBallParser(final TabFactory tabFactory,
                            TabsListModelFactory<BallByBallModel> tabsListModelFactory,
                            BallByBallModelFactory ballByBallModelFactory,
                            BallModelFactory ballModelFactory) {
        this.tabFactory = tabFactory;
        this.tabsListModelFactory = tabsListModelFactory;
        this.ballByBallModelFactory = ballByBallModelFactory;
        this.ballModelFactory = ballModelFactory;
        // A builder is made here as well, so getParsedModel returns an empty model even before
        // startFeed is called.
        this.tabsListModelBuilder = new TabsListModelBuilder<>(tabsListModelFactory);
    }

    @Override
    public void startFeed() {
        this.tabsListModelBuilder = new TabsListModelBuilder<>(tabsListModelFactory);
    }

    @Override
    public void endFeed() {

    }

    @Override
    public void startRow() {

    }

    @Override
    public void endRow() {
        // A row with no OVERS key never creates a builder, so it adds nothing to any tab.
        if (ballByBallModelBuilder != null) {
            tabsListModelBuilder.addModelToTab(tab, ballByBallModelBuilder.build());
            ballByBallModelBuilder = null;
        }
    }

    @Override
    public void parse(String ident, String value) {

        // Idents that match no key come back as UNKNOWN_KEY, which has no case here, so they are
        // skipped.
        ParsedKeys key = ParsedKeys.getByIdent(ident);
        switch (key) {

            case TAB_TITLE:
                this.tab = tabFactory.make(value);
                break;

            case OVERS:
                // OVERS must come first in a row because RUNS, SCORE, BOWLER_TO_BATSMAN_INFO and
                // BALL_VALUE all write to the builder made here. A second OVERS in the same row
                // replaces the builder and drops the earlier values.
                ballByBallModelBuilder = new BallByBallModelBuilder(ballByBallModelFactory);
                ballByBallModelBuilder.setOversText(value);
                break;

            case RUNS:
                ballByBallModelBuilder.setRunsText(value);
                break;

            case SCORE:
                ballByBallModelBuilder.setScoreText(value);
                break;

            case BOWLER_TO_BATSMAN_INFO:
                ballByBallModelBuilder.setBowlerToBatsmanInfo(value);
                break;
            case BALL_TYPE:
                this.ballType = BallModel.Type.getByIdent(value);
                break;

            case BALL_VALUE:
                // A value with no pending type is dropped. Clearing the type afterwards means each
                // ball needs its own BALL_TYPE before its value.
                if (ballType != null) {
                    ballByBallModelBuilder.addBall(ballModelFactory.make(ballType, value));
                    this.ballType = null;
                }
                break;
        }

    }

    @Override
    public TabsListModel<BallByBallModel> getParsedModel() {
        return tabsListModelBuilder.build();
    }

    /**
     * Maps the feed's idents to the keys this parser handles, with UNKNOWN_KEY as the fallback for
     * any other ident.
     */
    private enum ParsedKeys implements IdentAble<String> {

        TAB_TITLE("BBA"),
        OVERS("BBB"),
        RUNS("BBC"),
        SCORE("BBD"),
        BOWLER_TO_BATSMAN_INFO("BBE"),
        BALL_TYPE("BBF"),
        BALL_VALUE("BBG"),
        UNKNOWN_KEY("");

        /**
         * The lookup is built once from all enum values. UNKNOWN_KEY's own ident is included in
         * that set.
         */
        private static ParsedKeyByIdent<String, ParsedKeys> keysByIdent = new ParsedKeyByIdent<>(ParsedKeys.values(), UNKNOWN_KEY);

        String ident;

        ParsedKeys(String ident) {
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
