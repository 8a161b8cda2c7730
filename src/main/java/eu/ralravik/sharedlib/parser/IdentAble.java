package eu.ralravik.sharedlib.parser;

/**
 * A constant that a feed names by an ident (a key or a numeric id).
 */
public interface IdentAble<T> {
    /**
     * Idents should be unique within a type, so that a lookup finds one constant.
     */
    T getIdent();
}
