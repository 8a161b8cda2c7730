/*
 * Lists the property kinds with the identifiers that follow a PT key in the stream, and getByIdent
 * maps an identifier to its constant. StatsParser ignores a value whose type came out as
 * UNKNOWN_PROPERTY, which has an empty identifier. These identifiers are looked up apart from
 * NodeType and ParsedKeys, so "PT" or "CO" meaning something else there causes no clash.
 */
package eu.ralravik.sharedlib.data.table.model;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public enum PropertyType implements IdentAble<String> {
    TEXT("TE"),
    FLAG_ID("FI"),
    NAME("NA"),
    UNKNOWN_PROPERTY(""),
    VALUE("VA"),
    TAB_ID("TI"),
    IS_CHANGED("CH"),
    PARTICIPANT_TYPE("PT"),
    SERVICE_PARTICIPANT_TYPE("SPT"),
    SERVICE_LOST_PARTICIPANT_TYPE("SLPT"),

    COMMENT("CO"),
    BALL_NUMBER("BN"),
    BALL_TYPE("BT"),
    BALL_VALUE("BV"),

    DATE("DATE"),

    TRANSFER_TYPE("TT"),
    TRANSFER_DIRECTION("TD"),

    TEAM_TYPE("TEAT"),
    PARTICIPANT_IMAGE("PI"),

    TITLE("TITLE"),
    LINK("LINK"),
    IMAGE_VARIANT_ID("IVI"),
    IMAGE_VARIANT_URL("IVU"),
    PUBLISHED("PUB"),
    PROVIDER_NAME("PNAME"),
    CATEGORY_NAME("CAT");


    private final String ident;

    PropertyType(String ident) {
        this.ident = ident;
    }

    private static ParsedKeyByIdent<String, PropertyType> keysByIdent = new ParsedKeyByIdent<String, PropertyType>(values(), PropertyType.UNKNOWN_PROPERTY);

    public static PropertyType getByIdent(String name) {
        return keysByIdent.getKey(name);
    }

    @Override
    public String getIdent() {
        return ident;
    }
}
