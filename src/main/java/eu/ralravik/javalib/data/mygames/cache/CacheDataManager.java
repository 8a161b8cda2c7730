/*
 * Strategy for applying new parsed data to a cache entry; returns whether the entry was changed.
 */
package eu.ralravik.javalib.data.mygames.cache;

public interface CacheDataManager {
    boolean onEntryUpdatedWith(CacheDataEntry cacheDataEntry, String parsedData);
}
