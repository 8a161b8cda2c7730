/*
 * Builds a map from sport id to league id to entry, where an "SA" key selects the current sport
 * and a following "SG" key lists its league ids separated by semicolons. Only sports contained in
 * availableSports are recorded. startFeed must run before parse because it creates the map, and
 * getParsedModel wraps that map. The row callbacks do nothing, and the current sport carries
 * across rows until the next "SA".
 */
package eu.ralravik.javalib.parser.league.top;

import eu.ralravik.javalib.data.league.top.TopLeagueEntry;
import eu.ralravik.javalib.data.league.top.TopLeagueEntryFactory;
import eu.ralravik.javalib.data.league.top.TopLeagueList;
import eu.ralravik.javalib.data.league.top.TopLeagueListImpl;
import eu.ralravik.javalib.parser.Parser;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class TopLeagueParser implements Parser<TopLeagueList> {
    private final Collection<Integer> availableSports;
    private Map<Integer, Map<String, TopLeagueEntry>> parsedModel;
    /**
     * Starts at 0 and keeps the last "SA" value across rows. An "SG" before any "SA" is therefore
     * filed under sport 0, and only if 0 is available.
     */
    private int currentSportId;
    private final TopLeagueEntryFactory topLeagueEntryFactory;

    public TopLeagueParser(TopLeagueEntryFactory topLeagueEntryFactory, Collection<Integer> availableSports) {
        this.topLeagueEntryFactory = topLeagueEntryFactory;
        this.availableSports = availableSports;
    }


    @Override
    public void startFeed(TopLeagueList topLeagueListSkeleton) {
        parsedModel = new HashMap<Integer, Map<String, TopLeagueEntry>>();
    }

    @Override
    public void endFeed(TopLeagueList topLeagueListSkeleton) {
    }

    @Override
    public void startRow(TopLeagueList topLeagueListSkeleton) {

    }

    @Override
    public void endRow(TopLeagueList topLeagueListSkeleton) {
    }

    @Override
    public void parse(TopLeagueList topLeagueListSkeleton, String key, String value) {
        ParsedKey pk = ParsedKey.getByIdent(key);
        if (pk != null) {
            switch (pk) {
                case SPORT_ID:
                    currentSportId = NumberUtils.parseIntSafe(value);
                    if (availableSports.contains(currentSportId)) {
                        // A repeated "SA" for the same sport replaces its map, which discards the
                        // leagues collected for it before.
                        parsedModel.put(currentSportId, new HashMap<String, TopLeagueEntry>());
                    }
                    break;
                case TOP_LEAGUES:
                    if (availableSports.contains(currentSportId)) {
                        Map<String, TopLeagueEntry> parsedData = parsedModel.get(currentSportId);
                        // For example, "11;12" adds entries for "11" and "12". A repeated id
                        // overwrites its earlier entry.
                        String[] topLigues = value.split(";");
                        for (String leagueId : topLigues) {
                            parsedData.put(leagueId, topLeagueEntryFactory.make(leagueId, currentSportId));
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public TopLeagueList getParsedModel() {
        return new TopLeagueListImpl(parsedModel);
    }

    /**
     * Maps the two feed idents to keys. parse ignores any ident for which getByIdent returns null.
     */
    private static enum ParsedKey implements IdentAble<String> {
        SPORT_ID("SA"),
        TOP_LEAGUES("SG");

        private static ParsedKeyByIdent<String, ParsedKey> keysByIdent = new ParsedKeyByIdent<String, ParsedKey>(ParsedKey.values());

        private final String ident;

        ParsedKey(String ident) {
            this.ident = ident;
        }

        public static ParsedKey getByIdent(String ident) {
            return keysByIdent.getKey(ident);
        }

        public String getIdent() {
            return ident;
        }
    }

}
