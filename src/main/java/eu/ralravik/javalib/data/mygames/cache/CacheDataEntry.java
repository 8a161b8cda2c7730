/*
 * Mutable parsed data string that cache managers read and overwrite.
 */
package eu.ralravik.javalib.data.mygames.cache;

public interface CacheDataEntry {
    String getParsedData();

    void setParsedData(String data);
}
