/*
 * Appends odds data to an entry's existing parsed data after a fixed marker; entries with null
 * parsed data stay untouched and return false.
 */
package eu.ralravik.javalib.data.mygames.cache;

public final class OddsFeedCacheDataManager implements CacheDataManager {
    @Override
    public boolean onEntryUpdatedWith(CacheDataEntry entry, String parsedData) {
        boolean updated = false;
        String newParsedData = entry.getParsedData();
        if (newParsedData != null) {
            newParsedData += "ST\u00f7odds\u00ac~" + parsedData;
            entry.setParsedData(newParsedData);
            updated = true;
        }
        return updated;
    }
}
