/*
 * Feeds TV and bookmaker broadcast keys into one model builder. A fresh builder is made for each
 * feed, and row boundaries are ignored. All rows of a feed therefore add to a single channel list.
 * startFeed must run before parse or getParsedModel, because the builder is created only there.
 */
package eu.ralravik.sharedlib.event.detail.tvBroadcast;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.parser.Parser;

public final class TvBroadcastParser implements Parser<TvBroadcastModel> {

    /**
     * Maps the bookmaker, TV and restriction key strings; any other key resolves to UNKNOWN_KEY.
     */
    private enum ParsedKeys implements IdentAble<String> {
        BROADCASTS_BOOKMAKERS("TVB"),
        BROADCASTS_TV("TVT"),
        GEO_BETTING_RESTRICTIONS("II"),
        UNKNOWN_KEY("");

        private static ParsedKeyByIdent<String, ParsedKeys> keysByIdent = new ParsedKeyByIdent<>(values(), UNKNOWN_KEY);
        String ident;

        ParsedKeys(String ident) {
            this.ident = ident;
        }

        @Override
        public String getIdent() {
            return ident;
        }

        public static ParsedKeys getByIdent(String key) {
            return keysByIdent.getKey(key);
        }
    }

    private TvBroadcastModelBuilder tvBroadcastModelBuilder;
    /**
     * Passed to every new builder; when false, bookmaker keys add nothing and restriction info is
     * dropped.
     */
    private final boolean bookmakersAllowed;

    public TvBroadcastParser(boolean bookmakersAllowed) {
        this.bookmakersAllowed = bookmakersAllowed;
    }

    @Override
    public void startFeed() {
        tvBroadcastModelBuilder = new TvBroadcastModelBuilder(bookmakersAllowed);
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
        ParsedKeys k = ParsedKeys.getByIdent(key);
        // UNKNOWN_KEY has no case, so unrecognised keys leave the builder unchanged.
        switch (k) {
            case BROADCASTS_BOOKMAKERS:
                tvBroadcastModelBuilder.addBookmaker(value);
                break;
            case BROADCASTS_TV:
                tvBroadcastModelBuilder.addTvChannel(value);
                break;
            case GEO_BETTING_RESTRICTIONS:
                tvBroadcastModelBuilder.setGeoRestrictionsInfo(value);
                break;
        }
    }

    @Override
    public TvBroadcastModel getParsedModel() {
        // Builds from the current state, so calling it again before the next startFeed gives an
        // equal model.
        return tvBroadcastModelBuilder.build();
    }
}
