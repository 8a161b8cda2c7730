/*
 * Cache manager that always replaces the entry's parsed data with the new data and reports an
 * update.
 */
package eu.ralravik.javalib.data.mygames.cache;

public final class BasicCacheDataManager implements CacheDataManager {
    @Override
    public boolean onEntryUpdatedWith(CacheDataEntry entry, String parsedData) {
        entry.setParsedData(parsedData);
        return true;
    }
}
