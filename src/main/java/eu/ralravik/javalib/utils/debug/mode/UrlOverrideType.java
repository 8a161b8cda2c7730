/*
 * Lists the URL override kinds, each with a string ident that DebugModeImpl persists, so changing
 * an ident stops previously stored values from matching.
 */
package eu.ralravik.javalib.utils.debug.mode;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public enum UrlOverrideType implements IdentAble<String> {
    DCP_OVERRIDE("dcp_override"),
    DEVELOPER_HOST_OVERRIDE("developer_host_override");

    private final String id;

    UrlOverrideType(String id) {
        this.id = id;
    }

    @Override
    public String getIdent() {
        return id;
    }

    /**
     * A lookup table built from all the values, which getById uses to turn a stored ident back
     * into a constant.
     */
    private static ParsedKeyByIdent<String, UrlOverrideType> keysByIdent = new ParsedKeyByIdent<String, UrlOverrideType>(UrlOverrideType.values(), null);

    public static UrlOverrideType getById(String id) {
        return keysByIdent.getKey(id);
    }
}
