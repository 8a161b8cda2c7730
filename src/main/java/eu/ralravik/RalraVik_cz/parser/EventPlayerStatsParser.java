/*
 * Sends each player statistics feed callback to a shared-library StatsParser that builds a Node
 * tree. At endFeed it passes the parsed model to the player stats data provider factory of the
 * event's sport. The parser sits in a static field, so startFeed must run before the other calls,
 * and one feed is parsed at a time. The eventModel argument is used only at endFeed.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.logger.Kocka;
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

public class EventPlayerStatsParser {

    private static Parser<Node> parser;

    public static void startFeed(EventModel eventModel) {
        // Each feed gets a new parser over a fresh node pool, so no nodes from the last feed carry
        // over. Builder errors are logged at DEBUG level, and the message is written only inside
        // the onEnabled callback.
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
        // The provider is stored on the event, and the factory comes from the event's sport.
        eventModel.playerStatsDataProvider = eventModel.getSportDependencyResolver().getPlayerStatsDataProviderFactory().makeDataProvider(
                parser.getParsedModel()
        );
    }
}
