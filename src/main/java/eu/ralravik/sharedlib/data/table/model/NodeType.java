/*
 * Lists the node kinds with the short identifiers used in the tag stream, and getByIdent maps an
 * identifier back to its constant. UNKNOWN, with an empty identifier, is what BuilderTree treats
 * as a node to drop or to skip over. Identifiers are distinct within this enum; COLUMN shares "CO"
 * with a property, but the two lookups are separate.
 */
package eu.ralravik.sharedlib.data.table.model;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public enum NodeType implements IdentAble<String> {
    GROUP("GR"),
    TABLE("TA"),
    HEADER("HD"),
    ROW("RW"),
    FOOTER("FO"),
    COLUMN("CO"),
    UNKNOWN(""),
    ROOT("RO"),
    MENU("ME"),
    TAB("TAB"),
    ROW_SCORE("RWS"),
    ROW_POINTS("RWP"),
    ROW_CURRENT("RWC"),
    ROW_COMMENT("RC"),
    ROW_CRICKET_BALL("RCB"),
    ROW_CRICKET_OVER("RCO"),
    ROW_NEWS_ITEM("RNI"),
    SCORE("SC"),
    TEXT_SPEC("TXS"),
    ROW_TEAM_TRANSFER("RTT"),
    NODE_COL_PLAYER("PLA"),
    NODE_COL_TEAM("TEA");

    private final String ident;

    NodeType(String ident) {
        this.ident = ident;
    }

    private static ParsedKeyByIdent<String, NodeType> keysByIdent = new ParsedKeyByIdent<String, NodeType>(values(), NodeType.UNKNOWN);

    public static NodeType getByIdent(String name) {
        return keysByIdent.getKey(name);
    }

    @Override
    public String getIdent() {
        return ident;
    }
}
