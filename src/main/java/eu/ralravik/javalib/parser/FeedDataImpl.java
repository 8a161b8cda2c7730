/*
 * Walks a fixed array of rows in order; hasNext stays true until every row has been returned once,
 * and calling row past the end throws ArrayIndexOutOfBoundsException.
 */
package eu.ralravik.javalib.parser;

public class FeedDataImpl implements FeedData {
    private int currentIndex = 0;
    private final int size;
    private final String[] rows;

    public FeedDataImpl(String[] feedRows) {
        size = feedRows.length;
        rows = feedRows;
    }

    @Override
    public boolean hasNext() {
        return currentIndex < size;
    }

    @Override
    public String row() {
        currentIndex++;
        return rows[currentIndex - 1];
    }
}
