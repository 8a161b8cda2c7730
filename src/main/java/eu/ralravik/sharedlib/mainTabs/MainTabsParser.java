/*
 * Counts how many distinct ids appear in feed rows that the given filter accepts. The parse method
 * stores the id, start time, end time and stage type of the current row. The endRow method asks
 * the filter about those values, records the id if it is accepted, and then resets them. The
 * getParsedModel method returns the size of the collected id set.
 */
package eu.ralravik.sharedlib.mainTabs;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.parser.Parser;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.HashSet;
import java.util.Set;

public class MainTabsParser implements Parser<Integer> {

    /**
     * Being a set, a row whose id was already seen does not raise the count. The set is never
     * cleared, so a second feed through the same parser adds to the same count.
     */
    private final Set<String> todayGames = new HashSet<>();

    private String parsedMyteamsId;
    private int parsedStartTime;
    private int parsedEndTime;
    private int parsedStageTypeId;
    private final MyTeamsTodayFilter filter;

    public MainTabsParser(MyTeamsTodayFilter filter) {
        this.filter = filter;
    }

    @Override
    public void startFeed() {

    }

    @Override
    public void endFeed() {

    }

    @Override
    public void startRow() {

    }

    @Override
    public void endRow() {
        // A row without an id is never counted, whatever the filter says.
        if (parsedMyteamsId != null && filter.isAccepted(parsedStageTypeId, parsedStartTime, parsedEndTime)) {
            todayGames.add(parsedMyteamsId);
        }
        // The reset stops one row's values from carrying into the next row when that row omits a
        // key.
        parsedMyteamsId = null;
        parsedStartTime = 0;
        parsedEndTime = 0;
        parsedStageTypeId = 0;
    }

    @Override
    public void parse(String key, String value) {
        // Unrecognised keys resolve to UNKNOWN, which no case handles, so they are ignored.
        final ParsedKeys ident = ParsedKeys.getByIdent(key);

        switch (ident) {

            case MYTEAMS_ID:
                parsedMyteamsId = value;
                break;
            case START_TIME:
                parsedStartTime = NumberUtils.parseIntSafe(value);
                break;
            case END_TIME:
                parsedEndTime = NumberUtils.parseIntSafe(value);
                break;
            case STAGE_TYPE_ID:
                parsedStageTypeId = NumberUtils.parseIntSafe(value);
                break;
        }
    }

    @Override
    public Integer getParsedModel() {
        return todayGames.size();
    }

    private enum ParsedKeys implements IdentAble<String> {
        MYTEAMS_ID("YW"),
        START_TIME("YX"),
        END_TIME("YY"),
        STAGE_TYPE_ID("YZ"),
        UNKNOWN("");

        /**
         * The lookup is built from every constant, so the empty key also resolves to UNKNOWN.
         */
        private static ParsedKeyByIdent<String, ParsedKeys> keysByIdent = new ParsedKeyByIdent<>(values(), UNKNOWN);
        private final String ident;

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
