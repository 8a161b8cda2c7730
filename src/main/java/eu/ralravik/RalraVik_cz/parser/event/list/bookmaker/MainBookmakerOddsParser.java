/*
 * Reads the main bookmaker's odds and live-in-offer status from keyed feed values into an
 * EventModel, then at endFeed turns them into the display model and the summary's bookmaker row.
 * Calls run as startParse, then parse once per key/value pair, then endFeed. Only blocks whose
 * bookmaker id matches the configured main bookmaker are kept, because an ODA or ODE key arms or
 * disarms the keys that follow it. The instance fields track the active block and the outcome
 * index being filled, so state carries across parse calls.
 */
package eu.ralravik.RalraVik_cz.parser.event.list.bookmaker;

import android.view.View;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.Bookmaker;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.data.event.summary.BookmakerRow;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.event.summary.EventSummaryViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.data.event.Odds.Change;
import eu.ralravik.javalib.data.event.Odds.Outcome;
import eu.ralravik.javalib.data.event.Odds.Types;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class MainBookmakerOddsParser {

    public MainBookmakerOddsParser() {

    }

    // Default values
    private int mainBookmakerId=Config.getInt(Keys.BOOKMAKER_ID);

    // state
    private boolean parseLiveInOffer = false;
    /**
     * Set when the last ODA key named the main bookmaker, and it gates the outcome keys that
     * follow.
     */
    private boolean parseOdds = false;
    /**
     * Cursor into the outcome arrays, where -1 means no ODC key has been seen since the last ODA.
     * startParse resets neither this field nor parseOdds.
     */
    private int outcomeIndex = -1;

    /**
     * Copies the parsed outcome arrays into the four display slots of bookmakerModel, moving each
     * outcome from its position in the betting type's list to the slot the layout uses for it. All
     * four slots are zeroed and marked unavailable first, so outcomes missing from the feed show
     * as empty.
     */
    private static void prepareBookmakerModel(EventModel dataModel){
        // default odds
        dataModel.bookmakerModel.setOutcome(0, 0.0, 0, false);
        dataModel.bookmakerModel.setOutcome(1, 0.0, 0, false);
        dataModel.bookmakerModel.setOutcome(2, 0.0, 0, false);
        dataModel.bookmakerModel.setOutcome(3, 0.0, 0, false);


        // prepare outcomes

        if(dataModel.oddsBettingType!= Types.UNKNOWN) {

            for(Outcome outcome: dataModel.oddsBettingType.outcomeTypes()) {
                if(dataModel.oddsOutcomeAvailable == null) {
                    // no odds data - nothing to bind
                    break;
                }
                // For example, under BT_1x2 outcome O_X goes to slot 0, O_1 to slot 1 and O_2 to
                // slot 2. Under BT_12, O_1 goes to slot 0 and O_2 to slot 2, leaving slot 1 at its
                // zeroed default.
                int inputOutcomeIndex = dataModel.oddsBettingType.outcomeIndex(outcome);
                int outputOutcomeIndex = 0;
                switch (dataModel.oddsBettingType.type()) {
                    case BT_1x2:
                        if(outcome == Outcome.O_1) outputOutcomeIndex = 1;
                        else if(outcome == Outcome.O_2) outputOutcomeIndex = 2;
                        else if(outcome == Outcome.O_X) outputOutcomeIndex = 0;
                        else outputOutcomeIndex = -1; // invalid - not displaying
                        break;
                    case BT_12:
                        if(outcome == Outcome.O_1) outputOutcomeIndex = 0;
                        else if(outcome == Outcome.O_2) outputOutcomeIndex = 2;
                        else outputOutcomeIndex = -1; // invalid - not displaying
                        break;
                    // Winner-style types put the winner in slot 1 and a top-3 or top-5 outcome in
                    // slot 0. Any other outcome uses its input index as its slot.
                    case BT_TWP:
                    case BT_TW:
                    case BT_TWP_RACE:
                        if(outcome == Outcome.WINNER) outputOutcomeIndex = 1;
                        else if(outcome == Outcome.TOP_5 || outcome == Outcome.TOP_3) outputOutcomeIndex = 0;
                        else outputOutcomeIndex = inputOutcomeIndex;
                        break;
                    default:
                        outputOutcomeIndex = inputOutcomeIndex;
                        break;
                }

                // Skips outcomes the feed did not cover: an index of -1, or an index past the end
                // of any of the three parallel arrays.
                if(inputOutcomeIndex != -1 && inputOutcomeIndex < dataModel.oddsOutcomeAvailable.length && inputOutcomeIndex < dataModel.oddsOutcomeValue.length && inputOutcomeIndex < dataModel.oddsOutcomeChange.length) {
                    double value = dataModel.oddsOutcomeValue[inputOutcomeIndex];
                    boolean available = dataModel.oddsOutcomeAvailable[inputOutcomeIndex];
                    Change change = dataModel.oddsOutcomeChange[inputOutcomeIndex];
                    // Converted to the same codes BookmakerParser uses: UP gives 1, DOWN gives 2,
                    // and anything else, including null, gives 0.
                    int oddChanged = 0;
                    if(change == Change.UP) {
                        oddChanged = 1;
                    } else if(change == Change.DOWN) {
                        oddChanged = 2;
                    }
                    dataModel.bookmakerModel.setOutcome(outputOutcomeIndex, value, oddChanged, available);
                }
            }

            // The bookmaker id is copied only for a known betting type. For UNKNOWN,
            // bookmakerModel keeps whatever id it already had.
            dataModel.bookmakerModel.bookmakerId = dataModel.oddsBookmakerId;
        }
    }

    /**
     * Picks the bookmaker shown with the odds. For an unknown betting type it is the sport's main
     * bookmaker. Otherwise a new one is built with the parsed bookmaker id, bet type T1X2 for
     * BT_1x2, TWP for the two TWP types, and no bet type set here for any other type.
     */
    public static Bookmaker getBookmaker(EventModel dataModel){
        Bookmaker mainBookmaker;
        if(dataModel.oddsBettingType == Types.UNKNOWN){
            mainBookmaker = Sports.getById(dataModel.sportId).getMainBookmaker();
        }else{
            mainBookmaker = new Bookmaker();
            switch (dataModel.oddsBettingType.type()){
                case BT_1x2:
                    mainBookmaker.setBetType(Bookmaker.BetType.T1X2.id);
                    break;
                case BT_TWP:
                case BT_TWP_RACE:
                    mainBookmaker.setBetType(Bookmaker.BetType.TWP.id);
                    break;
            }
            mainBookmaker.setBookmakerId(dataModel.oddsBookmakerId);
        }
        return mainBookmaker;
    }

    public void startParse(){
        mainBookmakerId=Config.getInt(Keys.BOOKMAKER_ID);
    }

    /**
     * Dispatches one key/value pair. X* and Y* keys have no case here and are ignored by this
     * parser.
     */
    public void parse(String keyIdent, String feed, EventModel dataModel){
        ParsedKeys parsedKeys = ParsedKeys.getByIdent(keyIdent);

        if (parsedKeys != null) {
            switch (parsedKeys) {
                case ODD_BOOKMAKER_ID:
                    parseOddsBookmakerId(feed);
                    break;
                case ODD_OUTCOME_AVAILABLE:
                    parseOutcomeIsAvailable(feed, dataModel);
                    break;
                case ODD_OUTCOME_VALUE:
                    parseOutcomeValue(feed, dataModel);
                    break;
                case ODD_OUTCOME_CHANGE:
                    parseOutcomeChange(feed, dataModel);
                    break;
                case LIVE_IN_OFFER_BOOKMAKER_ID:
                    parseLiveInOfferBookmakerId(feed);
                    break;
                case LIVE_IN_OFFER_STATUS:
                    parseLiveInOffer(feed, dataModel);
                    break;
            }
        }

    }

    /**
     * An ODE key must come before its ODF status, because the status is kept only while the last
     * ODE named the main bookmaker.
     */
    private void parseLiveInOfferBookmakerId(String feed) {
        parseLiveInOffer = NumberUtils.parseIntSafe(feed) == mainBookmakerId;
    }

    private void parseLiveInOffer(String feed, EventModel dataModel) {
        if(parseLiveInOffer) {
            dataModel.liveInOffer = NumberUtils.parseIntSafe(feed) == 1;
        }
    }

    /**
     * Starting a new bookmaker block rewinds the cursor, so the next ODC writes index 0.
     */
    private void parseOddsBookmakerId(String feed){
        parseOdds = NumberUtils.parseIntSafe(feed) == mainBookmakerId;
        outcomeIndex = -1;
    }

    /**
     * Each ODC advances the cursor, so within a block an outcome's ODC must come before its ODB
     * value and ODD change, which write at the current index. For example, ODC 1, ODB 1.90, ODC 0,
     * ODB 3.40 gives available {true,false} and values {1.90,3.40}. ODC keys beyond the array size
     * are dropped.
     */
    private void parseOutcomeIsAvailable(String feed, EventModel dataModel){
        if(parseOdds && dataModel.oddsBettingType != Types.UNKNOWN) {
            initializeOutcomes(dataModel);
            outcomeIndex++;

            if(outcomeIndex < dataModel.oddsOutcomeAvailable.length) {
                dataModel.oddsOutcomeAvailable[outcomeIndex] = NumberUtils.parseIntSafe(feed) == 1;
            }
        }
    }

    private void parseOutcomeValue(String feed, EventModel dataModel){
        // This write relies on an earlier ODC in the block having moved the cursor off -1 and
        // allocated the arrays. The index test drops values past the end of the arrays.
        if(parseOdds && dataModel.oddsBettingType != Types.UNKNOWN && outcomeIndex < dataModel.oddsOutcomeValue.length) {
            dataModel.oddsOutcomeValue[outcomeIndex] = NumberUtils.parseDoubleSafe(feed, 0.0);
        }
    }
    private void parseOutcomeChange(String feed, EventModel dataModel){
        if(parseOdds && dataModel.oddsBettingType != Types.UNKNOWN && outcomeIndex < dataModel.oddsOutcomeChange.length) {
            dataModel.oddsOutcomeChange[outcomeIndex] = Change.getFromMark(feed);
        }
    }

    /**
     * Allocates the three parallel arrays once per model, sized by the betting type's outcome
     * count. Later calls keep the existing arrays and their contents.
     */
    private void initializeOutcomes(EventModel dataModel) {
        if(dataModel.oddsOutcomeAvailable == null) {
            int size = dataModel.oddsBettingType.outcomeTypes().size();
            dataModel.oddsOutcomeValue = new double[size];
            dataModel.oddsOutcomeAvailable = new boolean[size];
            dataModel.oddsOutcomeChange = new Change[size];
        }
    }

    /**
     * Runs after all keys have been parsed: the display slots are filled first, then the bookmaker
     * is chosen, and both are placed in the summary's bookmaker row.
     */
    public void endFeed(EventModel parsedModel) {
        prepareBookmakerModel(parsedModel);
        final Bookmaker mainBookmaker = getBookmaker(parsedModel);

        // The anonymous filler draws the row through EventSummaryViewFiller, using the row stored
        // by setBookmakerRow. That field is null until the setter is called, and viewModel throws
        // on every call.
        parsedModel.getSummaryModel().bookmakerInfo = new BookmakerRow(parsedModel, parsedModel.bookmakerModel, mainBookmaker, new BookmakerRow.BookmakerRowViewFiller() {
            public BookmakerRow bookmakerRow;

            @Override
            public void setBookmakerRow(BookmakerRow bookmakerRow) {
                this.bookmakerRow = bookmakerRow;
            }

            @Override
            public View fillView(TabFragment.DetailTabSettings settings) {
                return EventSummaryViewFiller.fillBookmakerView(settings.inflater(), settings.convertView(), settings.parent(), bookmakerRow, false);
            }

            @Override
            public ViewFiller.ViewModel viewModel() {
                throw new RuntimeException();
            }
        }, false);

    }
}
