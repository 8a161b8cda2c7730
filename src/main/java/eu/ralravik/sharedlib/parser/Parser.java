package eu.ralravik.sharedlib.parser;

/**
 * Receives a feed's rows and key/value cells in order and builds the model from them.
 */
public interface Parser<T> {
    void startFeed();

    void endFeed();

    void startRow();

    void endRow();

    /**
     * Called for each cell of the current row, between startRow and endRow.
     */
    void parse(String key, String value);

    T getParsedModel();
}
