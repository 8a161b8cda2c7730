/*
 * Reads, edits and saves user data by key.
 */
package eu.ralravik.RalraVik_cz.lsid;

public interface UserDataHandler {

    Object getData(String keyInScope);

    void updateData(StorageEntry data, String keyInScope);

    void storeData();
}
