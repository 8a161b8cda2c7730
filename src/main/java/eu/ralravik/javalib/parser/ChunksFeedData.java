/*
 * Reads delimiter-separated rows from a list of string chunks, where a row may span chunk
 * boundaries. row returns the text up to the next delimiter and leaves currentChunk and posInChunk
 * at the start of the following row; hasNext turns false at the end of the data. E.g. chunks
 * ["ab~c", "d~"] give "ab", then "cd", after which hasNext is false.
 */
package eu.ralravik.javalib.parser;

import java.util.List;

public class ChunksFeedData implements FeedData {
    private boolean hasNext;
    private int currentChunk = 0;
    private int posInChunk = 0;
    private final List<String> chunks;
    private String rowDelimiter;

    public ChunksFeedData(List<String> chunks, String rowDelimiter) {
        this.chunks = chunks;
        this.rowDelimiter = rowDelimiter;
        // An empty list or an empty first chunk means there are no rows.
        hasNext = chunks.size() > 0 && !chunks.get(0).isEmpty();
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public String row() {
        int rowStart = posInChunk;
        StringBuilder result = new StringBuilder();
        int currentChunk = this.currentChunk;
        int size = chunks.size();
        // a row may continue over several chunks
        while (currentChunk < size) {
            String chunk = chunks.get(currentChunk);
            int indexOf = chunk.indexOf(rowDelimiter, posInChunk);
            // posInChunk only applies to the chunk where the row starts; any later chunk is
            // searched from 0.
            posInChunk = 0;
            if (indexOf == -1) {
                result.append(chunk, rowStart, chunk.length());
                rowStart = 0;
                currentChunk++;
                continue;
            }
            // A delimiter that is the last character of the last chunk ends the data. The +1 here
            // and below treats the delimiter as one character long.
            if (indexOf + 1 == chunk.length() && currentChunk + 1 == size) {
                this.hasNext = false;
            }
            result.append(chunk, rowStart, indexOf);
            posInChunk = indexOf + 1;
            this.currentChunk = currentChunk;
            return result.toString();
        }

        // No delimiter remains, so everything left forms the last row.
        this.hasNext = false;
        return result.toString();
    }
}
