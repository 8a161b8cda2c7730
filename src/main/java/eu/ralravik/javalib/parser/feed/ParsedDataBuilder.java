package eu.ralravik.javalib.parser.feed;

/**
 * Collects ident/value cells into a full row and a row of only flagged cells.
 */
public interface ParsedDataBuilder {
    void add(String ident, String value, boolean parsed);
    String getRow();
    String getRowParsedData();
    void clear();
}
