package eu.ralravik.sharedlib.data.table.view.header;

/**
 * The header row of a node table.
 */
public interface HeaderView {
    /**
     * Receives the HEADER node's VALUE property as given, null included.
     */
    void fillHeaderName(String name);
}
