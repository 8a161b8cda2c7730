/*
 * Maps the short string identifiers used as feed keys to named constants, and finds a constant
 * from its identifier. The X* keys carry odds values, the Y* keys their availability flags, and
 * the OD* keys the main bookmaker's odds blocks and live-in-offer status.
 */
package eu.ralravik.RalraVik_cz.parser.event.list.bookmaker;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public enum ParsedKeys implements IdentAble<String> {
    ODD_1_1("XA"),
    ODD_1_2("XF"),

    ODD_0("XB"),
    ODD_2_1("XC"),
    ODD_2_2("XG"),

    ODD_3("XN"),

    ODD_1_1_AVAILABLE("YA"),
    ODD_1_2_AVAILABLE("YF"),
    ODD_0_AVAILABLE("YB"),
    ODD_2_1_AVAILABLE("YC"),
    ODD_2_2_AVAILABLE("YG"),

    ODD_3_AVAILABLE("YN"),

    ODD_TOP3("XO"),
    ODD_TOP6("XP"),

    /**
     * The OD* keys are read only by MainBookmakerOddsParser; the X* and Y* keys are read by
     * BookmakerParser and RaceBookmakerParser.
     */
    ODD_BOOKMAKER_ID("ODA"),
    ODD_OUTCOME_AVAILABLE("ODC"),
    ODD_OUTCOME_VALUE("ODB"),
    ODD_OUTCOME_CHANGE("ODD"),

    LIVE_IN_OFFER_BOOKMAKER_ID("ODE"),
    LIVE_IN_OFFER_STATUS("ODF"),

    ;

    private final String ident;

    private ParsedKeys(String ident) {
        this.ident = ident;
    }

    @Override
    public String getIdent() {
        return ident;
    }


    /**
     * Lookup table built once from every constant when the enum class initialises, and getByIdent
     * reads from it.
     */
    private static ParsedKeyByIdent<String, ParsedKeys> keysByIdent = new ParsedKeyByIdent<String, ParsedKeys>(ParsedKeys.values());

    public static ParsedKeys getByIdent(String ident) {
        return keysByIdent.getKey(ident);
    }
}
