/*
 * Turns a stream of key/value pairs into live comment rows held on the event's live comments
 * model, split into an All tab and an Important tab. startFeed must run first, because it creates
 * the tab lists and clears the row in progress. parse then builds rows in place. endFeed publishes
 * the parsed map as the model's data list. A row is opened only by a time key, and the class,
 * text, bold and important keys write into that open row, so they rely on a time key having come
 * before them in the feed.
 */
package eu.ralravik.RalraVik_cz.parser;

import eu.ralravik.RalraVik_cz.data.EventLiveCommentsModel;
import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

import java.util.ArrayList;
import java.util.HashMap;

public class EventLiveCommentsParser extends EventDetailParser.Parser {

    public static void startFeed(final EventModel eventModel) {
        // A fresh map is built for each feed, so the published data list keeps showing the
        // previous feed's rows until endFeed swaps in this one.
        eventModel.getLiveCommentsModel().parsedDataList = new HashMap<Tab, ArrayList<TabFragment.TabListableInterface>>() {{
            put(eventModel.getLiveCommentsModel().tabAll, new ArrayList<TabFragment.TabListableInterface>());
            put(eventModel.getLiveCommentsModel().tabImportant, new ArrayList<TabFragment.TabListableInterface>());
        }};
        eventModel.getLiveCommentsModel().parsedRow = null;
    }

    /**
     * Publishes the map reference itself; the next startFeed assigns a new map to parsedDataList
     * instead of clearing this one, so the published list stays intact while the next feed is
     * parsed.
     */
    public static void endFeed(EventModel model) {
        model.getLiveCommentsModel().dataList = model.getLiveCommentsModel().parsedDataList;
    }

    public static void parse(String key, String value, EventModel model) {
        // A key that matches no constant gives null, and the pair is skipped.
        ParsedKeys pk = ParsedKeys.getByIdent(key);
        if (pk == null) {
            return;
        }

        switch (pk) {
            case COMMENT_TIME:
                // Each time key starts a new Row and appends it to the All tab at once, so the
                // later keys edit a row that is already in the list.
                model.getLiveCommentsModel().parsedRow = model.getLiveCommentsModel().new Row();
                model.getLiveCommentsModel().parsedRow.time = value;
                model.getLiveCommentsModel().parsedDataList.get(model.getLiveCommentsModel().tabAll).add(model.getLiveCommentsModel().parsedRow);
                break;
            case COMMENT_CLASS:
                // An empty class value leaves the icon and highlight untouched; for example
                // "soccer-ball" becomes "soccer_ball", and that name sets highlighted to true.
                if (value.length() != 0) {
                    model.getLiveCommentsModel().parsedRow.iconName = value.replace("-","_");
                    model.getLiveCommentsModel().parsedRow.highlighted = "soccer_ball".equals(model.getLiveCommentsModel().parsedRow.iconName) ||
                            "soccer_ball_own".equals(model.getLiveCommentsModel().parsedRow.iconName);
                }
                break;
            case COMMENT_TEXT:
                model.getLiveCommentsModel().parsedRow.text = value;
                break;
            case COMMENT_IS_BOLD:
                model.getLiveCommentsModel().parsedRow.bold = "1".equals(value);
                break;
            case COMMENT_IS_IMPORTANT:
                model.getLiveCommentsModel().parsedRow.important = "1".equals(value);
                // Important rows are added to the Important tab as the same Row object that is
                // already in All; the static hasMenu flag is set here and nothing in this parser
                // clears it.
                if (model.getLiveCommentsModel().parsedRow.important) {
                    model.getLiveCommentsModel().parsedDataList.get(model.getLiveCommentsModel().tabImportant).add(model.getLiveCommentsModel().parsedRow);
                    EventLiveCommentsModel.hasMenu = true;
                }
                break;
        }
    }

    private static enum ParsedKeys implements IdentAble<String> {
        COMMENT_TIME("MB"), // Time and Minutes
        COMMENT_CLASS("MC"), // Type of event, ex.: soccer_ball
        COMMENT_TEXT("MD"), // Description
        COMMENT_IS_BOLD("ME"),
        COMMENT_IS_IMPORTANT("MF");

        private String ident;

        ParsedKeys(String ident) {
            this.ident = ident;
        }

        @Override
        public String getIdent() {
            return ident;
        }

        /**
         * parse treats a null result as an unknown key and ignores the pair.
         */
        public static ParsedKeys getByIdent(String ident) {
            return keysByIdent.getKey(ident);
        }

        private static ParsedKeyByIdent<String, EventLiveCommentsParser.ParsedKeys> keysByIdent =
                new ParsedKeyByIdent<String, EventLiveCommentsParser.ParsedKeys>(values(), null);
    }
}
