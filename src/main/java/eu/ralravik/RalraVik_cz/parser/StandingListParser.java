/*
 * Adapts the shared StandingsListParser to the SimpleParsable callbacks and copies its result into
 * a StandingListEntity for one sport. The adapter is wrapped in an UnknownSportAwareParsable,
 * together with a detector that marks the SPORT_ID key and tells whether its value is a sport that
 * Sports knows. A new inner parser is made in startFeed and dropped in endFeed, so the row and
 * parse callbacks are only valid between those two.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.MyLeagues;
import eu.ralravik.RalraVik_cz.data.standings.StandingListEntity;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.javalib.data.standingsList.StandingsListModel;
import eu.ralravik.javalib.data.standingsList.TopLeagueResolver;
import eu.ralravik.javalib.data.standingsList.factory.ModelFactoryImpl;
import eu.ralravik.javalib.net.parser.SimpleParsable;
import eu.ralravik.javalib.parser.Parser;
import eu.ralravik.javalib.parser.sport.UnknownSportAwareParsable;
import eu.ralravik.javalib.parser.sport.UnknownSportDetector;
import eu.ralravik.javalib.parser.standingList.StandingsListParser;
import eu.ralravik.sharedlib.utils.NumberUtils;

/**
 * Parser for list of standings and rankings
 *
 */
public class StandingListParser  {

    private final StandingListEntity model;
    private final Sport sport;
    /**
     * Set only while a feed is in progress; it is null before startFeed and after endFeed.
     */
    private Parser<StandingsListModel> parser;

    public StandingListParser(StandingListEntity model, Sport sport) {
        this.model = model;
        this.sport = sport;
    }

    public SimpleParsable getSimpleParsable() {
        return new UnknownSportAwareParsable(new SimpleParsable() {
            @Override
            public void startFeed(Object context) {
                // Top leagues are decided per league id for the sport passed to the constructor.
                parser = new StandingsListParser(new ModelFactoryImpl(), new TopLeagueResolver() {
                    @Override
                    public boolean isTopLeague(String leagueId) {
                        return MyLeagues.isTopLeague(sport.getId(), leagueId);
                    }
                });
                parser.startFeed(null);
            }

            @Override
            public void endFeed(Object context) {
                // endFeed is called before getParsedModel. The standing and ranking lists then
                // replace those held by the entity.
                parser.endFeed(null);
                StandingsListModel tmpModel = parser.getParsedModel();

                model.setLeagues(tmpModel.getStandingModels());
                model.setRankingModels(tmpModel.getRankingModels());

                parser = null;
            }

            @Override
            public void startRow(Object context) {
                parser.startRow(null);
            }

            @Override
            public void endRow(Object context) {
                parser.endRow(null);
            }

            @Override
            public void simpleParse(String key, String value, Object context) {
                // The context is not passed on; the inner parser always gets null.
                parser.parse(null, key, value);
            }

            @Override
            public Object switchContext(String key, String value, Object context) {
                return null;
            }
        }, new UnknownSportDetector() {
            @Override
            public boolean isUnknownSport(String sportId) {
                // A sport id counts as unknown when Sports has no sport for the parsed number.
                return Sports.getById(NumberUtils.parseIntSafe(sportId)) == null;
            }

            @Override
            public boolean isSportKey(String key) {
                StandingsListParser.ParsedKeys parsedKey = StandingsListParser.ParsedKeys
                        .getByIdent(key);
                return parsedKey != null && parsedKey == StandingsListParser.ParsedKeys.SPORT_ID;
            }
        });
    }

}
