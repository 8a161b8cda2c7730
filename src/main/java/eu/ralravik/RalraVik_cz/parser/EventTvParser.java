/*
 * Sends TV broadcast feed callbacks to a shared-library TvBroadcastParser. At endFeed the parsed
 * model and DataListBuilderImpl build the summary's broadcasting list. The parser is held in a
 * static field, so startFeed must run first for each feed.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.config.Config;
import eu.ralravik.RalraVik_cz.config.Keys;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.parser.event.detail.tvBroadcast.DataListBuilderImpl;
import eu.ralravik.sharedlib.event.detail.tvBroadcast.TvBroadcastModel;
import eu.ralravik.sharedlib.event.detail.tvBroadcast.TvBroadcastParser;
import eu.ralravik.sharedlib.event.detail.tvBroadcast.TvBroadcastProviderImpl;
import eu.ralravik.sharedlib.parser.Parser;

public final class EventTvParser extends EventDetailParser.Parser{

    private static Parser<TvBroadcastModel> parser;

    public static void startFeed(EventModel eventModel){
        // The constructor flag is the negation of the config key that disables bookmakers, so it
        // is true unless that key is set.
        parser = new TvBroadcastParser(!Config.getBool(Keys.DETAIL_BROADCASTING_BOOKMAKERS_DISABLE));

        parser.startFeed();
    }

    public static void startRow(EventModel eventModel){
        parser.startRow();
    }

    public static void endRow(EventModel eventModel){
        parser.endRow();
    }

    public static void endFeed(EventModel eventModel){
        parser.endFeed();

        // The list is stored on the summary model, not on the event itself.
        TvBroadcastProviderImpl broadcastProvider = new TvBroadcastProviderImpl<>(parser.getParsedModel(), new DataListBuilderImpl());
        eventModel.getSummaryModel().tvBroadcastingDataList = broadcastProvider.makeList();
    }

    public static void parse(String key, String value, EventModel eventModel){
        parser.parse(key, value);
    }

}
