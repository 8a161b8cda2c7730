/*
 * Wraps another EventBookmakerModel parser for race events. Two keys are remapped to different
 * odds slots, and every other recognised key is passed to the wrapped parser. The lifecycle hooks
 * do nothing and are not forwarded, and getParsedModel returns null.
 */
package eu.ralravik.RalraVik_cz.parser.event.list.bookmaker;

import eu.ralravik.RalraVik_cz.data.EventBookmakerModel;
import eu.ralravik.javalib.parser.Parser;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class RaceBookmakerParser implements Parser<EventBookmakerModel> {

    private final Parser<EventBookmakerModel> bookmakerParser;

    public RaceBookmakerParser(Parser<EventBookmakerModel> bookmakerParser) {
        this.bookmakerParser = bookmakerParser;
    }

    @Override
    public void startFeed(EventBookmakerModel parsedModel) {
    }

    @Override
    public void endFeed(EventBookmakerModel parsedModel) {
    }

    @Override
    public void startRow(EventBookmakerModel parsedModel) {
    }

    @Override
    public void endRow(EventBookmakerModel parsedModel) {
    }

    @Override
    public EventBookmakerModel getParsedModel() {
        return null;
    }

    @Override
    public void parse(EventBookmakerModel parsedModel, String key, String feed) {
        // Keys that ParsedKeys does not recognise are dropped here and never reach the wrapped
        // parser.
        ParsedKeys parsedKeys = ParsedKeys.getByIdent(key);
        if (parsedKeys != null) {
            switch (parsedKeys) {
                // In a race row the XC value fills odd3 and the XB value fills odd1; for example,
                // feed "d2.10" under XB sets odd1 to 2.10. The leading mark is skipped, and unlike
                // BookmakerParser no change code is stored.
                case ODD_2_1:
                    parsedModel.odd3 = NumberUtils.parseDoubleSafe(feed.substring(1), 0.0);
                    break;
                case ODD_0:
                    parsedModel.odd1 = NumberUtils.parseDoubleSafe(feed.substring(1), 0.0);
                    break;
                default:
                    bookmakerParser.parse(parsedModel, key, feed);
                    break;
            }
        }
    }

}
