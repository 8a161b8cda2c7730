/*
 * Turns key/value pairs of a feed into an EventStageInfoModel. parse recognises only the
 * broadcasting key and stores its value in a single builder created in the constructor, and
 * getParsedModel builds the model from that builder. The feed and row callbacks do nothing, so a
 * value stays in place across rows and feeds until a later broadcasting key replaces it.
 */
package eu.ralravik.javalib.parser.list.stage;

import eu.ralravik.javalib.data.event.list.stage.EventStageInfoModel;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.parser.Parser;

public class EventStageInfoParser implements Parser<EventStageInfoModel> {
    private EventStageInfoModelBuilder modelBuilder;

    public EventStageInfoParser(EventStageInfoModelFactory factory) {
        this.modelBuilder = new EventStageInfoModelBuilder(factory);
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

    }

    @Override
    public void parse(String key, String value) {
        // A key with no matching constant yields null here and is ignored, as is any pair when the
        // builder is absent.
        ParsedKeys parsedKeys = ParsedKeys.getByIdent(key);
        if (parsedKeys == null || modelBuilder == null) {
            return;
        }

        switch (parsedKeys) {
            case BROADCASTING:
                modelBuilder.setBroadcasting(value);
                break;
        }
    }

    @Override
    public EventStageInfoModel getParsedModel() {
        return modelBuilder.build();
    }

    private enum ParsedKeys implements IdentAble<String> {
        BROADCASTING("TA")
        ;

        String ident;
        ParsedKeys(String ident) {
            this.ident = ident;
        }

        @Override
        public String getIdent() {
            return ident;
        }

        /**
         * Built once when the enum loads, from the ident of every constant.
         */
        private static ParsedKeyByIdent<String, ParsedKeys> keysByIdent =
                new ParsedKeyByIdent<String, ParsedKeys>(ParsedKeys.values(), null);

        public static ParsedKeys getByIdent(String ident) {
            return keysByIdent.getKey(ident);
        }
    }
}
