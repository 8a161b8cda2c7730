/*
 * Backend that DataStorageImpl delegates to: keyed string-set and string-list storage, plus
 * writeData, which is called to persist changes either synchronously or asynchronously.
 */
package eu.ralravik.sharedlib.utils.storage;

import java.util.List;
import java.util.Set;

public interface DataStoragePlatform {

    boolean contains(String key);

    boolean writeData(boolean isAsynchronous);

    void remove(String key);

    Set<String> getSetString(String key, Set<String> defaultValue);

    void putSetString(String key, Set<String> value);

    List<String> getListString(String key, List<String> defaultValue);

    void putListString(String key, List<String> value);
}
