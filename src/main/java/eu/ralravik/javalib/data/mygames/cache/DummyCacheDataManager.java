/*
 * No-op manager that leaves the entry untouched and always reports no update.
 */
package eu.ralravik.javalib.data.mygames.cache;

public final class DummyCacheDataManager implements CacheDataManager {
    @Override
    public boolean onEntryUpdatedWith(CacheDataEntry entry, String parsedData) {
        return false;
    }
}
