/*
 * Fills an EventBookmakerModel from keyed feed values, one key/value pair per parse call. It
 * writes odds, their movement marks, availability flags and the bookmaker id into the model passed
 * in. Odds values carry a one-character prefix: the number is read from the second character on,
 * and getOddChanged turns the first character into a change code. The feed and row hooks do
 * nothing and getParsedModel returns null, so all state lives in the caller's model.
 */
package eu.ralravik.RalraVik_cz.parser.event.list.bookmaker;

import eu.ralravik.RalraVik_cz.data.EventBookmakerModel;
import eu.ralravik.javalib.parser.Parser;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class BookmakerParser implements Parser<EventBookmakerModel> {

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
        // Keys that have no case below, including ODD_1_2_AVAILABLE, ODD_2_2_AVAILABLE and the OD*
        // keys, leave the model unchanged.
        ParsedKeys parsedKeys = ParsedKeys.getByIdent(key);
        if (parsedKeys != null) {
            switch (parsedKeys) {
                case ODD_1_1:
                case ODD_1_2:
                    // For example, feed "u1.85" sets odd1 to 1.85 and odd1Changed to 1, and a
                    // number that cannot be parsed falls back to 0.0. The feed needs at least one
                    // character, because charAt(0) in getOddChanged reads it.
                    parsedModel.odd1 = NumberUtils.parseDoubleSafe(feed.substring(1), 0.0);
                    parsedModel.odd1Changed = getOddChanged(feed);
                    break;
                case ODD_0:
                    parsedModel.odd0 = NumberUtils.parseDoubleSafe(feed.substring(1), 0.0);
                    parsedModel.odd0Changed = getOddChanged(feed);
                    break;
                case ODD_2_2:
                case ODD_2_1:
                    parsedModel.odd2 = NumberUtils.parseDoubleSafe(feed.substring(1), 0.0);
                    parsedModel.odd2Changed = getOddChanged(feed);
                    break;
                case ODD_3:
                    parsedModel.odd3 = NumberUtils.parseDoubleSafe(feed.substring(1), 0.0);
                    parsedModel.odd3Changed = getOddChanged(feed);
                    break;

                case ODD_1_1_AVAILABLE:
                    // Availability is true for any parsed value other than 0.
                    parsedModel.odd1Available = NumberUtils.parseIntSafe(feed) != 0;
                    break;
                case ODD_0_AVAILABLE:
                    parsedModel.odd0Available = NumberUtils.parseIntSafe(feed) != 0;
                    break;
                case ODD_2_1_AVAILABLE:
                    parsedModel.odd2Available = NumberUtils.parseIntSafe(feed) != 0;
                    break;
                case ODD_3_AVAILABLE:
                    parsedModel.odd3Available = NumberUtils.parseIntSafe(feed) != 0;
                    break;

                case ODD_BOOKMAKER_ID:
                    parsedModel.bookmakerId = NumberUtils.parseIntSafe(feed, 0);
                    break;

                // The top-3 and top-6 odds reuse the odd0 and odd2 slots, but unlike the outcome
                // keys above they leave the change codes untouched.
                case ODD_TOP3:
                    parsedModel.odd0 = NumberUtils.parseDoubleSafe(feed.substring(1), 0.0);
                    break;
                case ODD_TOP6:
                    parsedModel.odd2 = NumberUtils.parseDoubleSafe(feed.substring(1), 0.0);
                    break;
            }
        }
    }

    /**
     * Maps the leading mark to a change code: 'u' gives 1, 'd' gives 2, and any other character
     * gives 0. MainBookmakerOddsParser uses the same 0/1/2 codes for Change values.
     */
    private int getOddChanged(String firstChar){
        int oddChanged = 0;
        switch (firstChar.charAt(0)){
            case 'u':
                oddChanged = 1;
                break;
            case 'd':
                oddChanged = 2;
                break;
        }
        return oddChanged;
    }
}
