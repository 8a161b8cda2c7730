/*
 * Turns a key/value feed into a tabbed list of wicket models. A tab-title key sets the current
 * tab. A batsman-name key starts a new wicket builder, and the other wicket keys set fields on
 * that builder. A finished wicket is added to the current tab when the next batsman name arrives
 * or when the row ends. The parsed model is built on demand from the accumulated list builder.
 */
package eu.ralravik.sharedlib.event.detail.fow;

import eu.ralravik.sharedlib.event.detail.Tab;
import eu.ralravik.sharedlib.event.detail.TabFactory;
import eu.ralravik.sharedlib.event.detail.TabsListModel;
import eu.ralravik.sharedlib.event.detail.TabsListModelBuilder;
import eu.ralravik.sharedlib.event.detail.TabsListModelFactory;
import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;
import eu.ralravik.sharedlib.parser.Parser;
import eu.ralravik.sharedlib.utils.NumberUtils;

public class FowParser implements Parser<TabsListModel<WicketModel>> {

    /**
     * Maps each feed key string to the field it fills; the lookup is built from all constants,
     * with UNKNOWN_KEY passed as the default.
     */
    private enum ParsedKeys implements IdentAble<String> {

        TAB_TITLE("FOA"),
        BATSMAN_NAME("FOB"),
        BATSMAN_COUNTRY_ID("FOC"),
        STATUS("FOD"),
        SCORE("FOE"),
        BALLS_AND_OVERS("FOF"),
        UNKNOWN_KEY("");

        private static ParsedKeyByIdent<String, ParsedKeys> keysByIdent =
                new ParsedKeyByIdent<>(values(), UNKNOWN_KEY);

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


    private final TabsListModelFactory<WicketModel> fowModelFactory;
    private final WicketModelFactory wicketModelFactory;
    private final TabFactory tabFactory;
    /**
     * Shared parse state: the list being built, the wicket in progress (null when none is open)
     * and the tab that finished wickets go into.
     */
    private TabsListModelBuilder<WicketModel> fowModelBuilder;
    private WicketModelBuilder wicketModelBuilder;
    private Tab tab;


    public FowParser(TabsListModelFactory<WicketModel> fowModelFactory, WicketModelFactory wicketModelFactory, TabFactory tabFactory) {
        this.fowModelFactory = fowModelFactory;
        this.wicketModelFactory = wicketModelFactory;
        this.tabFactory = tabFactory;
        // Created here as well as in startFeed, so getParsedModel still returns a model if
        // startFeed is never called.
        this.fowModelBuilder = new TabsListModelBuilder<>(fowModelFactory);
    }

    @Override
    public void startFeed() {
        fowModelBuilder = new TabsListModelBuilder<>(fowModelFactory);
    }

    @Override
    public void endFeed() {

    }

    @Override
    public void startRow() {

    }

    @Override
    public void endRow() {
        // Adds the open wicket to the current tab, then clears it so a second endRow adds nothing
        // twice.
        if (wicketModelBuilder != null) {
            fowModelBuilder.addModelToTab(tab, wicketModelBuilder.build());
            wicketModelBuilder = null;
        }
    }

    @Override
    public void parse(String key, String value) {
        ParsedKeys k = ParsedKeys.getByIdent(key);

        // UNKNOWN_KEY has no case, so unrecognised keys are ignored.
        switch (k) {
            case TAB_TITLE:
                tab = tabFactory.make(value);
                break;
            case BATSMAN_NAME:
                // A new batsman name closes the previous wicket first. This lets one row hold
                // several wickets without losing any of them.
                if (wicketModelBuilder != null) {
                    fowModelBuilder.addModelToTab(tab, wicketModelBuilder.build());
                }
                wicketModelBuilder = new WicketModelBuilder(wicketModelFactory);
                wicketModelBuilder.setBatsmanName(value);
                break;
            case BATSMAN_COUNTRY_ID:
                // Country id, status, overs and score need a batsman name earlier in the same row,
                // because wicketModelBuilder is only set by that case.
                wicketModelBuilder.setBatsmanCountryId(NumberUtils.parseIntSafe(value));
                break;
            case STATUS:
                wicketModelBuilder.setStatus(value);
                break;
            case BALLS_AND_OVERS:
                wicketModelBuilder.setBallsAndOvers(value);
                break;
            case SCORE:
                wicketModelBuilder.setScore(value);
                break;

        }
    }

    @Override
    public TabsListModel<WicketModel> getParsedModel() {
        return fowModelBuilder.build();
    }
}
