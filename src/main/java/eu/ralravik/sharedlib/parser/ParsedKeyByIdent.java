/*
 * Maps each value's ident to that value, so an ident read from a feed resolves to its constant in
 * one map lookup. Idents that are not in the map resolve to the default key.
 */
package eu.ralravik.sharedlib.parser;

import java.util.HashMap;
import java.util.Map;

public class ParsedKeyByIdent<K, V extends IdentAble<K>> {
    /**
     * With no default, an unknown ident resolves to null.
     */
    public ParsedKeyByIdent(V[] values) {
        this(values, null);
    }

    public ParsedKeyByIdent(V[] values, V defaultKey) {
        this.defaultKey = defaultKey;
        keysByIdent = new HashMap<>();
        init(values);
    }

    private final V defaultKey;
    private final Map<K, V> keysByIdent;

    public V getKey(K ident) {
        V rt = keysByIdent.get(ident);
        if (rt == null) {
            rt = defaultKey;
        }
        return rt;
    }

    private void init(V[] values) {
        // If two values share an ident, the later one in the array wins.
        for (final V identAble : values) {
            keysByIdent.put(identAble.getIdent(), identAble);
        }
    }

}
