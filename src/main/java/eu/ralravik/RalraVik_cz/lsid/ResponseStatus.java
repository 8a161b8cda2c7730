/*
 * Maps the server's status idents to enum values. Net.Result looks them up through getByIdent on
 * the "r", "err" and "err2" fields.
 */
package eu.ralravik.RalraVik_cz.lsid;

import eu.ralravik.sharedlib.parser.IdentAble;
import eu.ralravik.sharedlib.parser.ParsedKeyByIdent;

public enum ResponseStatus implements IdentAble<String> {
    SUCCES("XY1"),
    LOGIN_MISSMATCH("XE1"),
    REGISTRATION_DUPLICATE("XE3"),
    REGISTRATION_UNCONFIRMED("XE4"),
    REQUIRE_TERMS_AGREE("XE8"),
    NETWORK_ERROR(""),
    ;

    protected String ident;
    /**
     * Lookup table built from all values, used by getByIdent.
     */
    private static ParsedKeyByIdent<String, ResponseStatus> keysByIdent = new ParsedKeyByIdent<>(values(), null);

    ResponseStatus(String ident) {
        this.ident = ident;
    }

    @Override
    public String getIdent() {
        return ident;
    }

    public static ResponseStatus getByIdent(String ident) {
        return keysByIdent.getKey(ident);
    }
}
