/*
 * Parses the horizontal event-summary feed into the given EventModel. It handles match times,
 * best-of-frames and cricket info itself, and hands every key that ParsedKeys does not recognise
 * to a wrapped parser. startFeed allocates a six-slot match-time array and clears the cricket
 * model, and parse fills both. endFeed publishes the match times, sets the summary data list to
 * the single vertical model and picks the info model. Recognised keys that have no case in the
 * switch go to the global EventModelParser, while row callbacks are only relayed to the wrapped
 * parser.
 */
package eu.ralravik.RalraVik_cz.parser.event.detail.summary;

import eu.ralravik.RalraVik_cz.Translate;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.parser.Parser;
import eu.ralravik.sharedlib.summaryInfo.SummaryInfoModel;
import eu.ralravik.sharedlib.summaryInfo.cricket.SummaryInfoModelCricket;
import eu.ralravik.sharedlib.summaryInfo.empty.SummaryInfoModelEmpty;

import java.util.ArrayList;

public final class HorizontalParser implements eu.ralravik.javalib.parser.Parser<EventModel> {

    /**
     * Receives all row and feed callbacks plus each unrecognised key, so it parses the same stream
     * in step with this class.
     */
    private Parser<EventModel> parserTeamMembers;
    /**
     * One shared empty info model, reused for every feed that carries no cricket keys.
     */
    private SummaryInfoModel emptyInfoModel = new SummaryInfoModelEmpty();
    /**
     * Created on the first cricket key of a feed and cleared in startFeed, so cricket data from
     * one feed is not carried into the next.
     */
    private SummaryInfoModelCricket cricketInfoModel;
    /**
     * Set by startFeed and cleared by endFeed, so endFeed assigns an info model only to a feed
     * that startFeed opened.
     */
    private boolean parseWasStarted = false;

    public HorizontalParser(Parser<EventModel> parser) {
        parserTeamMembers = parser;
    }

    @Override
    public void startRow(EventModel arg) {
        parserTeamMembers.startRow(arg);
    }

    @Override
    public void endRow(EventModel arg) {
        parserTeamMembers.endRow(arg);
    }

    @Override
    public EventModel getParsedModel() {
        // Results are written straight into the EventModel passed to each call, so nothing is
        // returned here.
        return null;
    }

    @Override
    public void parse(EventModel arg, String key, String value) {

        ParsedKeys parsed = ParsedKeys.getByIdent(key);

        // Unknown keys belong to the wrapped parser; returning keeps them away from the global
        // parser below.
        if (parsed == null) {
            parserTeamMembers.parse(arg, key, value);
            return;
        } else {
            switch (parsed) {
                // Each handled case returns, so only recognised keys without a case here, such as
                // STAGE_NAME or STAGE_STATUS, reach the code after the switch.
                case BEST_OF_FRAMES:
                    arg.bestOfFrames = value;
                    return;
                case MATCH_TIME_PART_1:
                    setMatchTime(1, value, arg);
                    return;
                case MATCH_TIME_PART_2:
                    setMatchTime(2, value, arg);
                    return;
                case MATCH_TIME_PART_3:
                    setMatchTime(3, value, arg);
                    return;
                case MATCH_TIME_PART_4:
                    setMatchTime(4, value, arg);
                    return;
                case MATCH_TIME_PART_5:
                    setMatchTime(5, value, arg);
                    return;
                case MATCH_TIME_OVERALL:
                    setMatchTime(0, value, arg);
                    return;
                case BATSMAN:
                    getCricketInfoModel(arg).setBatsmanName(value);
                    return;
                case BOWLER:
                    getCricketInfoModel(arg).setBowlerName(value);
                    return;
                case RECENT_OVERS:
                    getCricketInfoModel(arg).setRecentOversText(value);
                    return;
            }
        }

        // key is not one of predefined keys
        // if key is in global keys (RunSummary)
        // parsed and rebuild present event data providers

        eu.ralravik.RalraVik_cz.parser.EventModelParser.EventsToRebuildProvidersContainer container
                = new eu.ralravik.RalraVik_cz.parser.EventModelParser.EventsToRebuildProvidersContainer();

        // The parser config is static and shared, so it is built with this call's container, used
        // for exactly one key and cleaned straight after; providers are rebuilt only once parsing
        // has filled the container.
        eu.ralravik.RalraVik_cz.parser.EventModelParser.parse(key, value, null,
                arg, EventSummaryParser.eventModelParserConfig.build(null, null, container));
        EventSummaryParser.eventModelParserConfig.clean();
        container.rebuildProviders();
    }

    /**
     * Slot 0 holds the overall time and slots 1 to 5 the parts, so RB writes index 0 and RC index
     * 1; startFeed must have allocated the array first.
     */
    private static void setMatchTime(int part, String value, EventModel eventModel) {
        eventModel.getSummaryModel().verticalModel.parsedMatchTimes[part] = value;
    }


    @Override
    public void startFeed(EventModel arg) {
        // A new six-element array per feed keeps times from an earlier feed out; parts that never
        // arrive stay null.
        arg.getSummaryModel().verticalModel.parsedMatchTimes = new String[6];
        parserTeamMembers.startFeed(arg);
        cricketInfoModel = null;
        parseWasStarted = true;
    }

    @Override
    public void endFeed(EventModel arg) {
        // The array filled during parsing becomes the visible match times only at feed end.
        arg.getSummaryModel().verticalModel.matchTimes = arg.getSummaryModel().verticalModel.parsedMatchTimes;

        ArrayList<TabFragment.TabListableInterface> dataList = new ArrayList<>();
        dataList.add(arg.getSummaryModel().verticalModel);
        arg.getSummaryModel().dataList = dataList;
        parserTeamMembers.endFeed(arg);
        // A feed opened by startFeed gets the cricket model if any batsman, bowler or recent-overs
        // key arrived, and the shared empty model otherwise.
        if (parseWasStarted) {
            arg.getSummaryModel().verticalModel.summaryInfoModel = cricketInfoModel != null ? cricketInfoModel : emptyInfoModel;
        }
        parseWasStarted = false;
    }

    private SummaryInfoModelCricket getCricketInfoModel(EventModel arg) {
        // The labels are translated once per feed, when the first cricket key arrives.
        if (cricketInfoModel == null) {
            cricketInfoModel = new SummaryInfoModelCricket(
                    Translate.get("TRANS_CRICKET_BATSMAN"),
                    Translate.get("TRANS_CRICKET_BOWLER"),
                    Translate.get("TRANS_CRICKET_RECENT_OVERS")
            );
        }
        return cricketInfoModel;
    }

}
