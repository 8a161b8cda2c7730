/*
 * Sends each event statistics feed callback to a shared-library StatsParser that builds a Node
 * tree, with builder errors logged at DEBUG level. At endFeed the sport's statistics factory turns
 * the one parsed model into two providers: a full statistics provider on the event and a summary
 * provider on the event's summary model. The parser is a static field, so startFeed must run
 * before the other calls for each feed.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.logger.Kocka;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.StatsDataProviderFactory;
import eu.ralravik.javalib.log.Level;
import eu.ralravik.javalib.log.LogCallback;
import eu.ralravik.javalib.log.LogManager;
import eu.ralravik.sharedlib.data.table.BuilderTree;
import eu.ralravik.sharedlib.data.table.StatsParser;
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeBuilderPool;
import eu.ralravik.sharedlib.data.table.model.NodeFactoryImpl;
import eu.ralravik.sharedlib.parser.Parser;
import eu.ralravik.sharedlib.utils.Logger;

public class EventStatsParser {

    private static Parser<Node> parser;

    public static void startFeed(EventModel eventModel) {
        // A new parser and node pool are made for each feed, and the message is logged only inside
        // onEnabled.
        parser = new StatsParser(new BuilderTree(new NodeBuilderPool(new NodeFactoryImpl()), new Logger() {
            @Override
            public void logError(final String s) {
                Kocka.log(Level.DEBUG, new LogCallback() {
                    @Override
                    public void onEnabled(LogManager manager) {
                        manager.log(s);
                    }
                });
            }
        }));
        parser.startFeed();
    }

    public static void startRow(EventModel eventModel) {
        parser.startRow();
    }

    public static void endRow(EventModel eventModel) {
        parser.endRow();
    }

    public static void parse(String key, String value, EventModel eventModel) {
        parser.parse(key, value);
    }

    public static void endFeed(EventModel eventModel) {
        parser.endFeed();

        StatsDataProviderFactory factory = eventModel.getSportDependencyResolver().getStatisticsDataProviderFactory();
        eventModel.statisticsDataProvider = factory.makeDataProvider(parser.getParsedModel());
        // Both providers are built from the same parsed model. The summary one lives on the
        // summary model, not on the event.
        eventModel.getSummaryModel().statisticsSummaryDataProvider = factory.makeSummaryDataProvider(parser.getParsedModel());
    }
}
