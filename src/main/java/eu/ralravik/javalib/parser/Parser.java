package eu.ralravik.javalib.parser;

/**
 * Parses the rows and key-value cells of a feed into a model.
 */
public interface Parser<T> {

    void startFeed(T model);

    void endFeed(T model);

    void startRow(T model);

    void endRow(T model);

    /**
     * Called for each key-value cell; ident is the cell's key.
     */
    void parse(T model, String ident, String value);

    T getParsedModel();
}
