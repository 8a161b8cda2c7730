/*
 * Counts live and same-day my-teams events in the main tabs feed and writes that count into the
 * supplied MainTabsModel, which parse then returns. The filter decides which events count, and
 * MainTabsParser, wrapped so that SimpleParser can drive it, produces the count.
 */
package eu.ralravik.RalraVik_cz.net.updater.mainTabs;

import eu.ralravik.RalraVik_cz.data.EventStageType;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParser;
import eu.ralravik.javalib.data.context.mainTabs.MainTabsModel;
import eu.ralravik.javalib.parser.Parser;
import eu.ralravik.javalib.parser.ParserWrapper;
import eu.ralravik.javalib.parser.SimpleParsableWrapper;
import eu.ralravik.javalib.parser.SimpleParser;
import eu.ralravik.javalib.utils.time.DayResolver;
import eu.ralravik.javalib.utils.time.ServerTime;
import eu.ralravik.sharedlib.mainTabs.MainTabsParser;
import eu.ralravik.sharedlib.mainTabs.MyTeamsTodayFilter;

public class MainTabsDataParser implements DataParser<MainTabsModel> {

    private final String feed;
    private final MainTabsModel mainTabsModel;

    public MainTabsDataParser(String feed, MainTabsModel mainTabsModel) {
        this.feed = feed;
        this.mainTabsModel = mainTabsModel;
    }

    @Override
    public MainTabsModel parse() {
        final Parser<Integer> parser = new ParserWrapper<Integer>(
            new MainTabsParser(
                new MyTeamsTodayFilter() {
                    @Override
                    public boolean isAccepted(int stageTypeId, int matchTime, int timeZoneCode) {
                        // Accepts an event if its stage type is live, or if DayResolver puts its
                        // match time on day offset 0 from the current server time in the given
                        // time zone; a live event on another day still counts.
                        return stageTypeId == EventStageType.live.getId()
                            || DayResolver.getDay(ServerTime.getInstance(), matchTime, timeZoneCode) == 0;

                    }
                }
            )
        );

        SimpleParser.parse(
            new SimpleParsableWrapper(parser),
            feed,
            null,
            new Runnable() {
                @Override
                public void run() {

                }
            });


        // Changes the model passed to the constructor, so the caller's object changes as well.
        mainTabsModel.setMyTeamsCount(parser.getParsedModel());

        return mainTabsModel;
    }
}
