/*
 * Rebuilds feed rows from ident/value pairs, keeping a full row and a second string of only the
 * cells flagged as parsed, both joined with the delimiters given at construction.
 */
package eu.ralravik.javalib.parser.feed;

public class ParsedDataBuilderImpl implements ParsedDataBuilder {
    private final StringBuilder parsedData = new StringBuilder();
    private final StringBuilder rowBuilder = new StringBuilder();
    private boolean cellParsed;
    private final String delimiterValue;
    private final String delimiterCell;
    private final String delimiterRow;


    public ParsedDataBuilderImpl(String delimiterValue, String delimiterCell, String delimiterRow) {
        this.delimiterValue = delimiterValue;
        this.delimiterCell = delimiterCell;
        this.delimiterRow = delimiterRow;
    }

    public void add(String ident, String value, boolean parsed) {
        rowBuilder.append(ident).append(delimiterValue).append(value).append(delimiterCell);
        if (parsed) {
            cellParsed = true;
            parsedData.append(ident).append(delimiterValue).append(value).append(delimiterCell);
        }
    }

    public String getRow() {
        // Appends the row delimiter on every call, so a second call without clear adds it again.
        return rowBuilder.append(delimiterRow).toString();
    }

    public String getRowParsedData() {
        // The row delimiter is added only if a parsed cell came in since the last call. With "=",
        // ";" and "|" as delimiters, add("A","1",true) yields "A=1;|", while a row with no parsed
        // cells adds nothing.
        if (cellParsed) {
            parsedData.append(delimiterRow);
        }
        cellParsed = false;
        return parsedData.toString();
    }

    public void clear() {
        rowBuilder.setLength(0);
        parsedData.setLength(0);
        cellParsed = false;
    }
}
