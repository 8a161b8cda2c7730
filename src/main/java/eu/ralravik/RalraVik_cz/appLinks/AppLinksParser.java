/*
 * Collects key/value pairs from an app-link feed into one AppLinksModel. The entity id and type
 * come from the constructor; the feed supplies validity, sport, event and tournament fields
 * through parse, and getParsedModel snapshots them.
 */
package eu.ralravik.RalraVik_cz.appLinks;


import eu.ralravik.sharedlib.parser.Parser;

public final class AppLinksParser implements Parser<AppLinksModel> {

    private static final String KEY_IS_VALID = "VVV";
    private static final String KEY_SPORT_ID = "SAI";
    private static final String KEY_EVENT_ID = "SAE";
    private static final String KEY_TOURNAMENT_ID = "SAU";
    private static final String KEY_TOURNAMENT_TEMPLATE_ID = "SAT";

    private final String entityId;
    private final AppLinksEntityType entityType;
    private boolean isValid;
    /**
     * Stays at -1, and the string ids stay empty, when the feed omits their keys.
     */
    private int sportId = -1;
    private String eventId = "";
    private String tournamentId = "";
    private String tournamentTemplateId = "";

    public AppLinksParser(String entityId, AppLinksEntityType entityType) {
        this.entityId = entityId;
        this.entityType = entityType;
    }

    @Override
    public void startFeed() {

    }

    @Override
    public void endFeed() {

    }

    /**
     * Row and feed boundaries are ignored, so when a key repeats across rows the last value wins.
     */
    @Override
    public void startRow() {
    }

    @Override
    public void endRow() {
    }

    @Override
    public void parse(String key, String value) {
        switch (key) {
            case KEY_IS_VALID:
                // Only the exact value 1 counts as valid; any other value sets false, and a feed
                // without this key leaves the default false.
                isValid = "1".equals(value);
                break;
            case KEY_SPORT_ID:
                // A non-numeric value makes Integer.parseInt throw NumberFormatException out of
                // parse.
                sportId = Integer.parseInt(value);
                break;
            case KEY_EVENT_ID:
                eventId = value;
                break;
            case KEY_TOURNAMENT_ID:
                tournamentId = value;
                break;
            case KEY_TOURNAMENT_TEMPLATE_ID:
                tournamentTemplateId = value;
                break;
            default:
                // do nothing;
        }
    }

    @Override
    public AppLinksModel getParsedModel() {
        // Arguments are positional, with the template id before the tournament id; keep this order
        // in step with AppLinksModel's constructor.
        return new AppLinksModel(
                isValid,
                sportId,
                entityId,
                entityType,
                eventId,
                tournamentTemplateId,
                tournamentId
        );
    }

    public static final Companion Companion = new Companion(null);

    // <editor-fold defaultstate="collapsed" desc="Companion Object">
    public static final class Companion {
        private Companion() {
        }

        public Companion(Object g) {
            this();
        }
    }
    // </editor-fold>
}
